// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.HtmlLoadListener): marks the splash view started
// once its HTML creative has loaded.
package com.tp.adx.sdk.ui;

public final class HtmlLoadListener {
    private final InnerInterSplashView view;

    public HtmlLoadListener(InnerInterSplashView view) {
        this.view = view;
    }

    public void onLoaded() {
        view.started = true;
    }
}
