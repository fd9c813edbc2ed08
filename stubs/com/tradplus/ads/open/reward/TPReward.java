// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.reward.TPReward. A loaded ad shows as a full-screen
// placeholder over the activity; closing it counts as watched. Callbacks: loaded, impression, reward, closed.
// Once a shown ad closes, the next one is loaded (as by loadAd()), as the SDK's automatic loading does by default.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.common.StandInAds;

public class TPReward {
    private final String adUnitId;
    private RewardAdListener listener;
    private boolean ready;
    private FrameLayout shown;

    public TPReward(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            TPAdError error = StandInAds.loadError(adUnitId);
            if (error != null) {
                if (listener != null) listener.onAdFailed(error);
                return;
            }
            ready = true;
            StandInAds.setReady(adUnitId, true);
            if (listener != null) listener.onAdLoaded(StandInAds.adInfo(adUnitId));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity, String sceneId) {
        if (!ready || activity == null) return;
        ready = false;
        StandInAds.setReady(adUnitId, false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        shown = StandInAds.frame(activity, adUnitId, "Close", v -> close());
        shown.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(StandInAds.adInfo(adUnitId));
        });
        content.addView(shown, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only an impression is reported on show, so onAdVideoStart, onAdVideoEnd and
        // onAdVideoError never fire in this stub. The SDK reports them for the reward video.
        StandInAds.post(() -> {
            if (listener != null) listener.onAdImpression(StandInAds.adInfo(adUnitId));
        });
    }

    private void close() {
        if (shown == null) return;
        ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
        if (listener != null) {
            listener.onAdReward(StandInAds.adInfo(adUnitId));
            listener.onAdClosed(StandInAds.adInfo(adUnitId));
            loadAd();
        }
    }

    public void onDestroy() {
        if (shown != null && shown.getParent() != null) ((ViewGroup) shown.getParent()).removeView(shown);
        shown = null;
        ready = false;
        StandInAds.setReady(adUnitId, false);
        listener = null;
    }
}
