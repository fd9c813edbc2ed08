// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.util.JumpUtils): the ad network's privacy page. The
// stand-in serves none, so the URL is empty and nothing opens.
package com.tp.adx.sdk.util;

import android.content.Context;

public class JumpUtils {
    public static String getJumpPrivacyUrl(Context context) {
        return "";
    }
}
