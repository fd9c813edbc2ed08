// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.SkipTextClickListener): skipping ends the splash view's
// countdown at once, which reports the close.
package com.tp.adx.sdk.ui;

import android.view.View;

public final class SkipTextClickListener implements View.OnClickListener {
    private final InnerInterSplashView view;

    public SkipTextClickListener(InnerInterSplashView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.countdownSeconds = 1;
        view.countdownRunnable.run();
    }
}
