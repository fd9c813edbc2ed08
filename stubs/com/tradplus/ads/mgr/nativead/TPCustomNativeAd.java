// Stand-in for the TradPlus ad SDK: com.tradplus.ads.mgr.nativead.TPCustomNativeAd, one loaded native ad.
// Showing renders it through the app's TPNativeAdRender into the container; registered views report clicks,
// and a close control in the ad-choices spot removes it. Callbacks: impression, clicked, closed.
package com.tradplus.ads.mgr.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.common.StandInAds;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNativeAdRender;

public class TPCustomNativeAd {
    private final String adUnitId;
    private NativeAdListener listener;

    public TPCustomNativeAd(String adUnitId, NativeAdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        // The title, subtitle and call to action are fixed texts here. In the SDK, the
        // TPNativeAdView handed to the render carries the loaded ad's own assets.
        TPNativeAdView assets = new TPNativeAdView();
        assets.setTitle("Sponsored");
        assets.setSubTitle("Ad " + adUnitId);
        assets.setCallToAction("Open");
        ViewGroup adView = render.renderAdView(assets);
        if (adView == null) {
            if (listener != null) listener.onAdShowFailed(new TPAdError(TPAdError.NO_CONTAINER, "no ad view"), StandInAds.adInfo(adUnitId));
            return;
        }
        for (View view : render.getClickViews()) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(StandInAds.adInfo(adUnitId));
            });
        }
        FrameLayout choices = render.getAdChoicesContainer();
        if (choices != null) {
            choices.addView(StandInAds.corner(choices.getContext(), "Close", v -> {
                container.removeView(adView);
                if (listener != null) listener.onAdClosed(StandInAds.adInfo(adUnitId));
            }));
        }
        container.removeAllViews();
        container.addView(adView);
        StandInAds.post(() -> {
            if (listener != null) listener.onAdImpression(StandInAds.adInfo(adUnitId));
        });
    }

    public void onDestroy() {
        listener = null;
    }
}
