// Stand-in for the TradPlus ad SDK: com.tradplus.ads.mgr.mediavideo.TPCustomMediaVideoAd, one loaded video ad.
// Its display container is an overlay with a Skip control; start() plays the app's player for VIDEO_MILLIS,
// then ends. Callbacks: video start, then video end or skip.
package com.tradplus.ads.mgr.mediavideo;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.common.StandInAds;
import com.tradplus.ads.base.common.TPVideoAdPlayer;
import com.tradplus.ads.open.mediavideo.MediaVideoAdListener;

public class TPCustomMediaVideoAd {
    private final String adUnitId;
    private final Object player;
    private final FrameLayout displayContainer;
    private MediaVideoAdListener listener;
    private boolean playing;
    private final Runnable end = () -> finish(false);

    public TPCustomMediaVideoAd(Context context, String adUnitId, Object player, MediaVideoAdListener listener) {
        this.adUnitId = adUnitId;
        this.player = player;
        this.listener = listener;
        displayContainer = new FrameLayout(context);
        displayContainer.addView(StandInAds.corner(context, "Skip", v -> finish(true)));
    }

    public Object getTpAdVideoPlayer() {
        return player;
    }

    public Object getAdDisplayContainer() {
        return displayContainer;
    }

    public void start(String sceneId) {
        if (playing) return;
        playing = true;
        StandInAds.setReady(adUnitId, false);
        if (player instanceof TPVideoAdPlayer) ((TPVideoAdPlayer) player).playAd();
        if (listener != null) listener.onAdVideoStart(StandInAds.adInfo(adUnitId));
        // Here the ad ends after a fixed VIDEO_MILLIS, whatever the player does, and no
        // onAdProgress, onAdPause or onAdResume is reported in between. In the SDK these callbacks
        // come from the ad's actual video playback.
        StandInAds.postDelayed(end, StandInAds.VIDEO_MILLIS);
    }

    private void finish(boolean skipped) {
        if (!playing) return;
        playing = false;
        StandInAds.cancel(end);
        if (player instanceof TPVideoAdPlayer) ((TPVideoAdPlayer) player).stopAd();
        if (listener == null) return;
        if (skipped) listener.onAdSkiped(StandInAds.adInfo(adUnitId));
        else listener.onAdVideoEnd(StandInAds.adInfo(adUnitId));
    }

    public void onDestroy() {
        StandInAds.cancel(end);
        playing = false;
        if (player instanceof TPVideoAdPlayer) ((TPVideoAdPlayer) player).release();
        listener = null;
    }
}
