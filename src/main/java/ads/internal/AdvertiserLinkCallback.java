/*
 * Handles the copy and open actions of an advertiser-info link for a media video ad, reading the
 * link from the manager's bid extension each time. Both actions do nothing unless the referenced
 * activity still exists and is not finishing. Copy writes the link to the clipboard and shows a
 * toast, while open launches a view intent and ignores any failure.
 */
package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tp.adx.sdk.InnerMediaVideoMgr;

import java.lang.ref.WeakReference;

public final class AdvertiserLinkCallback implements AdvertiserInfo.LinkListener {
    /**
     * A weak reference, so this callback does not keep the activity alive; it is cast to Activity
     * or Context on each use.
     */
    public final WeakReference activityRef;
    public final InnerMediaVideoMgr mediaVideoMgr;

    public AdvertiserLinkCallback(InnerMediaVideoMgr mgr, WeakReference activityRef) {
        this.mediaVideoMgr = mgr;
        this.activityRef = activityRef;
    }

    @Override
    public final void copyLink() {
        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
            ClipboardHelper.copyToClipboard((Context) activityRef.get(),
                    mediaVideoMgr.bid.getExt().getAboutAdvertiserLink());
            Toast.makeText((Context) activityRef.get(), "Copy to clipboard successful!",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void openLink() {
        if (activityRef.get() != null && !((Activity) activityRef.get()).isFinishing()) {
            Context context = (Context) activityRef.get();
            String link = mediaVideoMgr.bid.getExt().getAboutAdvertiserLink();
            try {
                // A null or empty link opens nothing, and parse or launch errors, such as no app
                // handling the URI, are swallowed.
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
