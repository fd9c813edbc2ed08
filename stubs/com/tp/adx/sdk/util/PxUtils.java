// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.util.PxUtils).
package com.tp.adx.sdk.util;

import android.content.Context;

public class PxUtils {
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
