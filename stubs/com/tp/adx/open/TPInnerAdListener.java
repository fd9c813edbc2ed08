// Stand-in for the TradPlus exchange SDK (com.tp.adx.open.TPInnerAdListener): the exchange ad's callbacks.
package com.tp.adx.open;

public interface TPInnerAdListener {
    void onAdLoadFailed(AdError adError);

    void onAdImpression();

    void onCountDown(int seconds);

    void onAdClosed();
}
