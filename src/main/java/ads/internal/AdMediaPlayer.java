/*
 * Declares the operations an ad media player offers: registering a callback, loading an ad with a
 * subtitles object, playing, pausing, stopping and releasing.
 */
package ads.internal;

import com.tp.adx.sdk.bean.InnerAdMediaInfo;

public interface AdMediaPlayer {
    void addCallback(PlayerCallback playerCallback);

    void loadAd(InnerAdMediaInfo adInfo, Object subtitles);

    void playAd(InnerAdMediaInfo adInfo);

    void pauseAd(InnerAdMediaInfo adMediaInfo);

    void stopAd(InnerAdMediaInfo adMediaInfo);

    void release();

    interface PlayerCallback {
    }
}
