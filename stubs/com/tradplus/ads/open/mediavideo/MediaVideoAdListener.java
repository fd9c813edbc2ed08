// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.mediavideo.MediaVideoAdListener.
package com.tradplus.ads.open.mediavideo;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface MediaVideoAdListener {
    void onAdLoaded(TPAdInfo adInfo);

    void onAdFailed(TPAdError adError);

    void onAdClicked(TPAdInfo adInfo);

    void onAdTapped(TPAdInfo adInfo);

    void onAdVideoError(TPAdInfo adInfo, TPAdError adError);

    void onAdVideoStart(TPAdInfo adInfo);

    void onAdVideoEnd(TPAdInfo adInfo);

    void onAdSkiped(TPAdInfo adInfo);

    void onAdPause(TPAdInfo adInfo);

    void onAdResume(TPAdInfo adInfo);

    void onAdProgress(TPAdInfo adInfo, float progress, double time);
}
