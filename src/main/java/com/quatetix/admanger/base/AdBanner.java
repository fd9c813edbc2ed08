/*
 * Banner ad contract adding Activity attachment and visibility to the provider calls; DefaultImpls
 * forwards isEnabled and getName to AdProvider's defaults.
 */
package com.quatetix.admanger.base;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface AdBanner extends AdProvider {
    /**
     * 将Banner广告附着在Activity上
     */
    void attachTo(@NotNull Activity activity);

    /**
     * 设置Banner的可见性
     */
    void setVisible(boolean visible);

    final class DefaultImpls {
        public static boolean isEnabled(@NotNull AdBanner adBanner) {
            return AdProvider.DefaultImpls.isEnabled(adBanner);
        }

        @NotNull
        public static String getName(@NotNull AdBanner adBanner) {
            return AdProvider.DefaultImpls.getName(adBanner);
        }

        // 默认参数为 false
        public static void loadAdDefaults(AdBanner adBanner, boolean visible, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadAd");
            }
            // Bit 1 of mask picks the default false over visible: mask 1 hides, mask 0 with
            // visible true shows; visibility is set before loadAd runs.
            adBanner.setVisible((mask & 1) != 0 ? false : visible);
            adBanner.loadAd();
        }
    }
}
