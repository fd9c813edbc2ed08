// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.splash.TPSplash. A loaded ad shows as a placeholder
// filling the given container, with a Skip control; it closes on Skip or after SPLASH_MILLIS.
// Callbacks: loaded, impression, closed; showing without a container or a loaded ad fails.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.StandInAds;

public class TPSplash {
    private final String adUnitId;
    private SplashAdListener listener;
    private String defaultConfig;
    private boolean ready;
    private FrameLayout shown;
    private final Runnable timeUp = this::close;

    public TPSplash(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Here the config is stored but never read. The SDK falls back on it when it has no server
     * configuration for the splash unit yet.
     */
    public void setDefaultConfig(String config) {
        defaultConfig = config;
    }

    public void loadAd(ViewGroup container) {
        StandInAds.post(() -> {
            TPAdError error = StandInAds.loadError(adUnitId);
            if (error != null) {
                if (listener != null) listener.onAdLoadFailed(error);
                return;
            }
            ready = true;
            StandInAds.setReady(adUnitId, true);
            if (listener != null) listener.onAdLoaded(StandInAds.adInfo(adUnitId), new TPBaseAd());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(ViewGroup container) {
        if (!ready || container == null) {
            if (listener != null) {
                listener.onAdShowFailed(StandInAds.adInfo(adUnitId), ready
                        ? new TPAdError(TPAdError.NO_CONTAINER, "container is null")
                        : new TPAdError(TPAdError.NOT_READY, "no ad loaded"));
            }
            return;
        }
        ready = false;
        StandInAds.setReady(adUnitId, false);
        shown = StandInAds.frame(container.getContext(), adUnitId, "Skip", v -> close());
        shown.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(StandInAds.adInfo(adUnitId));
        });
        container.addView(shown, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.post(() -> {
            if (listener != null) listener.onAdImpression(StandInAds.adInfo(adUnitId));
        });
        StandInAds.postDelayed(timeUp, StandInAds.SPLASH_MILLIS);
    }

    private void close() {
        StandInAds.cancel(timeUp);
        if (shown == null) return;
        if (shown.getParent() != null) ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
        if (listener != null) listener.onAdClosed(StandInAds.adInfo(adUnitId));
    }

    public void onDestroy() {
        StandInAds.cancel(timeUp);
        if (shown != null && shown.getParent() != null) ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
        ready = false;
        StandInAds.setReady(adUnitId, false);
        listener = null;
    }
}
