/*
 * Wraps an InnerActivity as an ActivityEvents callback and exposes the activity through a public
 * final field.
 */
package ads.internal;

import com.tp.adx.sdk.ui.InnerActivity;

public final class ActivityHolder implements ActivityEvents.ActivityCallback {
    public final InnerActivity activity;

    public ActivityHolder(InnerActivity activity) {
        this.activity = activity;
    }
}
