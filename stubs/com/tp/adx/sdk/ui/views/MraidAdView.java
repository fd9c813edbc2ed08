// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.views.MraidAdView): an MRAID creative, whose
// script runs in the web view.
package com.tp.adx.sdk.ui.views;

import android.content.Context;

public class MraidAdView extends HtmlAdContainer {
    public MraidAdView(Context context) {
        super(context);
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
