/*
 * Refreshes a splash view's countdown label from its countdownSeconds, so 5 shows "5s", and
 * reveals the skip text once the view has started.
 */
package ads.internal;

import android.view.View;

import com.tp.adx.sdk.ui.InnerInterSplashView;

public final class CountdownTextUpdater implements Runnable {
    public final InnerInterSplashView view;

    public CountdownTextUpdater(InnerInterSplashView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.countdownText.setText(view.countdownSeconds + "s");
        if (view.started) {
            view.skipText.setVisibility(View.VISIBLE);
        }
    }
}
