/*
 * Fullscreen ad contract adding show, a showing query and release to the provider calls. Its
 * listener adds completion, skip and reward events, each carrying the platform and a non-null ad,
 * unlike the general events where the ad may be null.
 */
package com.quatetix.admanger.base;

import com.quatetix.admanger.config.AdPlatformType;

import org.jetbrains.annotations.NotNull;

public interface AdFullscreen extends AdProvider {
    /**
     * 展示全屏广告
     */
    void show();

    /**
     * 判断当前是否正在展示广告
     */
    boolean isShowing();

    /**
     * 释放资源
     */
    void release();

    final class DefaultImpls {
        /**
         * Returns false through the provider default.
         */
        public static boolean isEnabled(@NotNull AdFullscreen adFullscreen) {
            return AdProvider.DefaultImpls.isEnabled(adFullscreen);
        }

        @NotNull
        public static String getName(@NotNull AdFullscreen adFullscreen) {
            return AdProvider.DefaultImpls.getName(adFullscreen);
        }
    }

    public interface AdFullscreenListener extends AdProvider.AdListener {
        void onAdVideoComplete(@NotNull AdPlatformType platformType, @NotNull AdBaseData ad);

        void onAdSkipped(@NotNull AdPlatformType platformType, @NotNull AdBaseData ad);

        void onAdRewarded(@NotNull AdPlatformType platformType, @NotNull AdBaseData ad); // 激励广告奖励回调
    }
}
