// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.banner.TPBanner, a view that holds its ad. A loaded
// ad is a placeholder inside it; the impression comes once the banner is on screen (attached), and its close
// control ends it. Callbacks: loaded, impression, closed.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.common.StandInAds;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener;
    private String adUnitId;
    private boolean ready;
    private boolean impressed;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String unitId) {
        adUnitId = unitId;
        StandInAds.post(() -> {
            TPAdError error = StandInAds.loadError(adUnitId);
            if (error != null) {
                if (listener != null) listener.onAdLoadFailed(error);
                return;
            }
            removeAllViews();
            addView(StandInAds.frame(getContext(), adUnitId, "Close", v -> close()),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            getChildAt(0).setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(StandInAds.adInfo(adUnitId));
            });
            ready = true;
            impressed = false;
            StandInAds.setReady(adUnitId, true);
            if (listener != null) listener.onAdLoaded(StandInAds.adInfo(adUnitId));
            impressIfShown();
        });
    }

    public boolean isReady() {
        return ready;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInAds.post(this::impressIfShown);
    }

    private void impressIfShown() {
        if (ready && !impressed && isAttachedToWindow()) {
            impressed = true;
            if (listener != null) listener.onAdImpression(StandInAds.adInfo(adUnitId));
        }
    }

    private void close() {
        removeAllViews();
        ready = false;
        StandInAds.setReady(adUnitId, false);
        if (listener != null) listener.onAdClosed(StandInAds.adInfo(adUnitId));
    }

    public void onDestroy() {
        removeAllViews();
        ready = false;
        if (adUnitId != null) StandInAds.setReady(adUnitId, false);
        listener = null;
    }
}
