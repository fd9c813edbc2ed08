// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.AdClickListener): a click on the ad area. The
// stand-in's ads have no landing page, so the click is only logged.
package com.tp.adx.sdk.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    private final Context context;

    public AdClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Log.i("InnerSDK", "ad clicked in " + context.getClass().getSimpleName());
    }
}
