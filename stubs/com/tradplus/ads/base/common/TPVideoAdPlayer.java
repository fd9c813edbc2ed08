// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.common.TPVideoAdPlayer, the contract of an app-side
// player for media-video ads. The stand-in's ad drives it: play at start, stop at the end or on skip,
// release when the ad is destroyed.
package com.tradplus.ads.base.common;

public interface TPVideoAdPlayer {
    void playAd();

    void stopAd();

    void release();
}
