// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.mediavideo.TPMediaVideo, an in-stream video ad
// played by the app's own player. Loading asks the player listener for that player and yields one
// TPCustomMediaVideoAd. Callbacks: loaded, then the video ad's start, end or skip.
package com.tradplus.ads.open.mediavideo;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.common.StandInAds;
import com.tradplus.ads.base.common.TPVideoPlayerListener;
import com.tradplus.ads.mgr.mediavideo.TPCustomMediaVideoAd;

public class TPMediaVideo {
    private final Context context;
    private final String adUnitId;
    private MediaVideoAdListener listener;
    private TPCustomMediaVideoAd videoAd;

    public TPMediaVideo(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setAdListener(MediaVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(TPVideoPlayerListener playerListener) {
        StandInAds.post(() -> {
            TPAdError error = StandInAds.loadError(adUnitId);
            if (error != null) {
                if (listener != null) listener.onAdFailed(error);
                return;
            }
            Object player = playerListener != null ? playerListener.getTPVideoPlayer() : "";
            videoAd = new TPCustomMediaVideoAd(context, adUnitId, player, listener);
            StandInAds.setReady(adUnitId, true);
            if (listener != null) listener.onAdLoaded(StandInAds.adInfo(adUnitId));
        });
    }

    public boolean isReady() {
        return videoAd != null;
    }

    public TPCustomMediaVideoAd getVideoAd() {
        return videoAd;
    }

    public void onDestroy() {
        if (videoAd != null) videoAd.onDestroy();
        videoAd = null;
        StandInAds.setReady(adUnitId, false);
        listener = null;
    }
}
