// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.util.InnerLog).
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
