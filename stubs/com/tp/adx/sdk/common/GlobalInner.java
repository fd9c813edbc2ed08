// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.common.GlobalInner): holds the application context,
// set when the TradPlus SDK starts.
package com.tp.adx.sdk.common;

import android.content.Context;

public class GlobalInner {
    private static final GlobalInner instance = new GlobalInner();
    private Context context;

    public static GlobalInner getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
