/*
 * Draw video ad contract adding attachment to a nullable Activity and a playing query to the
 * provider calls; its listener adds play and pause events tagged with the platform.
 */
package com.quatetix.admanger.base;

import android.app.Activity;

import com.quatetix.admanger.config.AdPlatformType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdDrawVideo extends AdProvider {
    /**
     * 将广告视图附着到指定 Activity 界面中
     */
    void attachTo(@Nullable Activity activity);

    /**
     * 是否正在播放视频
     */
    boolean isPlayingVideo();

    final class DefaultImpls {
        /**
         * Forwards to the provider default, so it returns false.
         */
        public static boolean isEnabled(@NotNull AdDrawVideo adDrawVideo) {
            return AdProvider.DefaultImpls.isEnabled(adDrawVideo);
        }

        @NotNull
        public static String getName(@NotNull AdDrawVideo adDrawVideo) {
            return AdProvider.DefaultImpls.getName(adDrawVideo);
        }
    }

    public interface AdDrawVideoListener extends AdProvider.AdListener {
        void onVideoPlay(@NotNull AdPlatformType platformType);

        void onVideoPause(@NotNull AdPlatformType platformType);
    }
}
