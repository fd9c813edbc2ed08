/*
 * Runnable that reports an OMID impression through the activity's AdEvents when it runs.
 */
package ads.internal;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.tp.adx.sdk.ui.InnerActivity;

public final class ImpressionRunnable implements Runnable {
    public final InnerActivity activity;

    public ImpressionRunnable(InnerActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        final AdEvents adEvents = activity.OOOoo;
        // If the activity has no AdEvents yet, running does nothing.
        if (adEvents != null) {
            adEvents.impressionOccurred();
        }
    }
}
