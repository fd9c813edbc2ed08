// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.interstitial.InterstitialAdListener.
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface InterstitialAdListener {
    void onAdLoaded(TPAdInfo adInfo);

    void onAdFailed(TPAdError adError);

    void onAdImpression(TPAdInfo adInfo);

    void onAdClicked(TPAdInfo adInfo);

    void onAdClosed(TPAdInfo adInfo);

    void onAdVideoError(TPAdInfo adInfo, TPAdError adError);

    void onAdVideoStart(TPAdInfo adInfo);

    void onAdVideoEnd(TPAdInfo adInfo);
}
