// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.views.CountdownHolder): ties a countdown ring to
// its HTML ad; its button closes the ad.
package com.tp.adx.sdk.ui.views;

public class CountdownHolder extends AdActionButton implements CountDownAnimiView.CountDownListener {
    public final HtmlAdContainer adContainer;

    public CountdownHolder(HtmlAdContainer adContainer) {
        super(new AdActionView(() -> {
            if (adContainer.adListener != null) adContainer.adListener.onAdClosed();
        }));
        this.adContainer = adContainer;
    }
}
