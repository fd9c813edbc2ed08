// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.InnerBannerMgr): one exchange banner. An MRAID
// "mraid://open?url=..." request opens its url in a browser.
package com.tp.adx.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class InnerBannerMgr {
    private final Context context;
    /** MRAID state: 0 loading, 1 expanded, 2 default. */
    private int state;

    public InnerBannerMgr(Context context) {
        this.context = context;
    }

    public int getState() {
        return state;
    }

    public static void openMraidUrl(InnerBannerMgr mgr, String mraidUrl) {
        String url = Uri.parse(mraidUrl).getQueryParameter("url");
        if (TextUtils.isEmpty(url)) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mgr.context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
