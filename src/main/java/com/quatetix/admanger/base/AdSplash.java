/*
 * Splash ad contract adding show to the provider calls; its isEnabled and getName defaults forward
 * to AdProvider, giving false and an empty name.
 */
package com.quatetix.admanger.base;

import org.jetbrains.annotations.NotNull;

public interface AdSplash extends AdProvider {
    /**
     * 展示开屏广告
     */
    void show();

    final class DefaultImpls {
        public static boolean isEnabled(@NotNull AdSplash adSplash) {
            return AdProvider.DefaultImpls.isEnabled(adSplash);
        }

        @NotNull
        public static String getName(@NotNull AdSplash adSplash) {
            return AdProvider.DefaultImpls.getName(adSplash);
        }
    }
}
