/*
 * Runnable that makes OooO and OoOo visible again, but only when OooO and OOoo are both GONE.
 */
package ads.internal;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;

public final class ViewRestoreRunnable implements Runnable {
    public final InnerActivity activity;

    public ViewRestoreRunnable(InnerActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        if (activity.OooO.getVisibility() == View.GONE &&
                activity.OOoo.getVisibility() == View.GONE) {
            // OoOo becomes visible along with OooO, while OOoo stays as it is.
            activity.OooO.setVisibility(View.VISIBLE);
            activity.OoOo.setVisibility(View.VISIBLE);
        }
    }
}
