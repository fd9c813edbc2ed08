// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.util.Utils), under the short name its caller uses.
package com.tp.adx.sdk.util;

import android.view.View;

public class Utils {
    /** Hides the navigation bar again (immersive) over a full-screen ad. */
    public static void a(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
