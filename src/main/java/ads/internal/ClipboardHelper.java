/*
 * Copies a string to the system clipboard as plain text.
 */
package ads.internal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {

    public static void copyToClipboard(final Context context,
                                             final String clipboardContent) {
        final ClipboardManager clipboard =
                (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets the fixed label "label", and the given string becomes its plain-text
        // content.
        final ClipData clipData = ClipData.newPlainText("label", clipboardContent);
        clipboard.setPrimaryClip(clipData);

    }
}
