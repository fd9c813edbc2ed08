// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.views.HtmlAdView): a plain HTML creative.
package com.tp.adx.sdk.ui.views;

import android.content.Context;

public class HtmlAdView extends HtmlAdContainer {
    public HtmlAdView(Context context) {
        super(context);
    }
}
