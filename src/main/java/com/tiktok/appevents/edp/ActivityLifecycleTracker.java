/*
 * Follows activity lifecycle callbacks to track foreground state, the current activity and a count
 * of activity changes. Start and stop callbacks keep the background flag. Each resume reads that
 * flag to decide on an app_launch report and, once the SDK is initialized, posts a PageShowTask to
 * the activity's decor view, then clears the flag.
 */
package com.tiktok.appevents.edp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tiktok.TikTokBusinessSdk;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Starts true so the first resume counts as coming from background.
     */
    private boolean background = true;
    private WeakReference<Activity> activityRef;
    private int startedCount = 0;
    /**
     * Grows by one on each resume of an activity other than the last one and never shrinks:
     * resuming A, A, B, A gives 1, 1, 2, 3.
     */
    private int pageDepth = 0;

    /**
     * Set on the first resume seen while the SDK is initialized; from then on reportCurrentPage
     * does nothing.
     */
    public boolean launchedBySdk = false;

    /**
     * Posting to the decor view runs the task on the main thread after pending UI work; a cleared
     * reference throws, and the throw is ignored.
     */
    private void reportPageShow(final WeakReference<Activity> activity, final int index, final boolean isBackground) {
        try {
          activity.get().getWindow().getDecorView().post(new PageShowTask(this, activity, index, isBackground));
        } catch (Throwable ignored) {
        }

    }

    public void reportCurrentPage() {
      if (activityRef == null || activityRef.get() == null || launchedBySdk) return;
      reportPageShow(activityRef, pageDepth, background);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (activityRef == null || activityRef.get() == null || activityRef.get() != activity) {
            pageDepth++;
        }
        activityRef = new WeakReference<>(activity);
        if (TrackingConfig.referrerTrackingEnabled && background && activity.getReferrer() != null) {
            TikTokBusinessSdk.getAppEventLogger().addToQ(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Reads activityRef when the queued task runs, not when it was queued, so
                        // it uses whichever activity is current at that point.
                        String refer = activityRef.get().getReferrer().toString();
                        String sourceUrl = (activityRef.get().getIntent() != null && activityRef.get().getIntent().getData() != null) ? activityRef.get().getIntent().getData().toString() : "";
                        EventReporter.reportAppLaunch(refer, sourceUrl);
                    } catch (Throwable ignored) {}
                }
            });
        }
        // Captured before the flag is cleared below, so the page report still sees that this
        // resume came from background.
        boolean fromBackground = background;
        if (TikTokBusinessSdk.isInitialized()) {
           launchedBySdk = true;
           reportPageShow(activityRef, pageDepth, fromBackground);
        }
        background = false;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The count goes up on start and down on stop. It is clamped at zero, and zero marks
        // background.
        startedCount--;
        if (startedCount <= 0) {
            startedCount = 0;
            background = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
    }


    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle savedInstanceState) {
    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
