// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.splash.SplashAdListener.
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public interface SplashAdListener {
    void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd);

    void onAdClicked(TPAdInfo tpAdInfo);

    void onAdImpression(TPAdInfo tpAdInfo);

    void onAdClosed(TPAdInfo tpAdInfo);

    void onAdLoadFailed(TPAdError tpAdError);

    void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError);
}
