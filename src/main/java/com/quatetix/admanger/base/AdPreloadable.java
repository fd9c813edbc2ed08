/*
 * Contract for ads loaded ahead with preload and displayed later with show. Its listener reports
 * the preload and the show separately, each as success or failure tagged only with the platform,
 * with no ad data or error text.
 */
package com.quatetix.admanger.base;

import com.quatetix.admanger.config.AdPlatformType;

import org.jetbrains.annotations.NotNull;

/**
 * 可预加载的广告
 */
public interface AdPreloadable extends AdProvider {
    /**
     * 预加载广告
     */
    void preload();

    /**
     * 展示广告
     */
    void show();

    final class DefaultImpls {
        public static boolean isEnabled(@NotNull AdPreloadable adPreloadable) {
            return AdProvider.DefaultImpls.isEnabled(adPreloadable);
        }

        @NotNull
        public static String getName(@NotNull AdPreloadable adPreloadable) {
            return AdProvider.DefaultImpls.getName(adPreloadable);
        }
    }

    public interface AdPreloadableListener extends AdProvider.AdListener {
        void onPreloadSuccess(@NotNull AdPlatformType platformType);

        void onPreloadFailed(@NotNull AdPlatformType platformType);

        void onShowSuccess(@NotNull AdPlatformType platformType);

        void onShowFailed(@NotNull AdPlatformType platformType);
    }
}
