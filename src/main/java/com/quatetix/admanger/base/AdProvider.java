/*
 * Base ad contract that every ad interface here extends, covering listener setup, the load and
 * lifecycle calls and the platform name. AdListener reports each event with the platform and an ad
 * that may be null; onAdFailed also carries an optional error text. DefaultImpls returns fixed
 * defaults that the per-kind DefaultImpls forward to.
 */
package com.quatetix.admanger.base;

import com.quatetix.admanger.config.AdPlatformType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdProvider {

    /**
     * 设置广告监听器
     */
    void setAdListener2(@Nullable AdListener listener);

    /**
     * 加载广告
     */
    void loadAd();

    /**
     * 广告是否就绪
     */
    boolean isReady();

    /**
     * 暂停广告
     */
    void pause();

    /**
     * 恢复广告
     */
    void resume();

    /**
     * 释放资源
     */
    void destroy();

    /**
     * 获取平台名称
     */
    @NotNull
    String getPlatformName();

    /**
     * 通用广告事件监听器
     */
    interface AdListener {
        void onAdLoaded(@NotNull AdPlatformType platformType, @Nullable AdBaseData ad);

        void onAdFailed(@NotNull AdPlatformType platformType, @Nullable String error, @Nullable AdBaseData ad);

        void onAdExposed(@NotNull AdPlatformType platformType, @Nullable AdBaseData ad);

        void onAdShown(@NotNull AdPlatformType platformType, @Nullable AdBaseData ad);

        void onAdClicked(@NotNull AdPlatformType platformType, @Nullable AdBaseData ad);

        void onAdClosed(@NotNull AdPlatformType platformType, @Nullable AdBaseData ad);
    }

    final class DefaultImpls {
        public static boolean isEnabled(@NotNull AdProvider provider) {
            // Providers count as disabled here; every per-kind isEnabled default yields false by
            // calling this.
            return false;
        }

        @NotNull
        public static String getName(@NotNull AdProvider provider) {
            return "";
        }
    }
}
