// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.nativead.TPNative. Loading yields one
// TPCustomNativeAd; showing hands it to the app's render. Callbacks: loaded, impression, closed.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.StandInAds;
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd;

public class TPNative {
    private final String adUnitId;
    private NativeAdListener listener;
    private TPCustomNativeAd nativeAd;

    public TPNative(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            TPAdError error = StandInAds.loadError(adUnitId);
            if (error != null) {
                if (listener != null) listener.onAdLoadFailed(error);
                return;
            }
            nativeAd = new TPCustomNativeAd(adUnitId, listener);
            StandInAds.setReady(adUnitId, true);
            // onAdLoaded gets an empty TPBaseAd here. In the SDK it is the ad object loaded from
            // the network.
            if (listener != null) listener.onAdLoaded(StandInAds.adInfo(adUnitId), new TPBaseAd());
        });
    }

    public boolean isReady() {
        return nativeAd != null;
    }

    public TPCustomNativeAd getNativeAd() {
        return nativeAd;
    }

    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        TPCustomNativeAd ad = nativeAd;
        if (ad == null) return;
        nativeAd = null;
        StandInAds.setReady(adUnitId, false);
        ad.showAd(container, render, sceneId);
    }

    public void onDestroy() {
        if (nativeAd != null) nativeAd.onDestroy();
        nativeAd = null;
        StandInAds.setReady(adUnitId, false);
        listener = null;
    }
}
