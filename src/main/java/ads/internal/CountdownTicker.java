/*
 * Updates a splash view's countdown from an elapsed time in milliseconds and swaps to the skip
 * image when no whole seconds remain.
 */
package ads.internal;

import android.view.View;

import com.tp.adx.sdk.ui.InnerInterSplashView;

public final class CountdownTicker implements Runnable {
    public final InnerInterSplashView adView;
    public final int elapsedMillis;

    public CountdownTicker(InnerInterSplashView adView, int elapsedMillis) {
        this.adView = adView;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void run() {
        InnerInterSplashView view = this.adView;
        // Integer division on one extra second: with countdownSeconds 5 and 2500 ms elapsed, (6000
        // - 2500) / 1000 = 3; with 5001 ms elapsed, 999 / 1000 = 0.
        int remainingSeconds = ((view.countdownSeconds + 1) * 1000 - elapsedMillis) / 1000;
        if (view.started) {
            view.skipText.setVisibility(View.VISIBLE);
        }

        if (remainingSeconds > 0) {
            this.adView.countdownText.setText(remainingSeconds + "s");
        } else {
            this.adView.countdownText.setVisibility(View.GONE);
            this.adView.skipText.setVisibility(View.GONE);
            this.adView.skipImage.setVisibility(View.VISIBLE);
        }
    }
}
