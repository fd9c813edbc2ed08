/*
 * Reward video contract adding dismiss, a showing query and a countdown in seconds to the provider
 * calls; its defaults forward to AdProvider's.
 */
package com.quatetix.admanger.base;

import org.jetbrains.annotations.NotNull;

public interface AdRewardVideo extends AdProvider {

    /**
     *关闭广告
     */
    void dismiss();

    /**
     * 判断当前是否正在展示广告
     */
    boolean isShowing();

    /**
     * 设置倒计时
     */
    void setCountdown(int seconds);

    final class DefaultImpls {
        public static boolean isEnabled(@NotNull AdRewardVideo adRewardVideo) {
            return AdProvider.DefaultImpls.isEnabled(adRewardVideo);
        }

        @NotNull
        public static String getName(@NotNull AdRewardVideo adRewardVideo) {
            // Returns the empty provider name.
            return AdProvider.DefaultImpls.getName(adRewardVideo);
        }
    }
}
