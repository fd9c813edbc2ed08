// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.views.AdActionView): the action behind an ad
// button.
package com.tp.adx.sdk.ui.views;

public class AdActionView {
    public static final int DEFAULT_TYPE = 0;
    private final Runnable action;

    public AdActionView(Runnable action) {
        this.action = action;
    }

    public void performAction() {
        action.run();
    }
}
