// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.views.AdActionButton): an ad button and its action.
package com.tp.adx.sdk.ui.views;

public class AdActionButton {
    public final AdActionView actionView;

    public AdActionButton(AdActionView actionView) {
        this.actionView = actionView;
    }
}
