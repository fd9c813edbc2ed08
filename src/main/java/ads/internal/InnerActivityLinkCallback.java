/*
 * Handles the copy and open actions of the advertiser-info link shown by an InnerActivity, taking
 * the link from that activity's bid extension. Each action runs only when the weakly held activity
 * is present and not finishing. Copy puts the link on the clipboard and confirms with a toast,
 * while open starts a view intent in a new task and drops any exception.
 */
package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tp.adx.sdk.ui.InnerActivity;

import java.lang.ref.WeakReference;

public final class InnerActivityLinkCallback implements AdvertiserInfo.LinkListener {
    public final InnerActivity activity;
    /**
     * Held weakly so the pending callback does not retain the activity; the strong activity field
     * is used only to read the bid.
     */
    public final WeakReference activityRef;

    public InnerActivityLinkCallback(InnerActivity activity, WeakReference activityRef) {
        this.activity = activity;
        this.activityRef = activityRef;
    }

    @Override
    public final void copyLink() {
        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
            ClipboardHelper.copyToClipboard((Context) activityRef.get(),
                    activity.bid.getExt().getAboutAdvertiserLink());
            Toast.makeText((Context) activityRef.get(), "Copy to clipboard successful!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void openLink() {
        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
            Context context = (Context) activityRef.get();
            String link = activity.bid.getExt().getAboutAdvertiserLink();
            try {
                // Nothing happens for a null or empty link, and launch failures such as a missing
                // handler are silently ignored.
                if (!TextUtils.isEmpty(link)) {
                    Uri uri = Uri.parse(link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
