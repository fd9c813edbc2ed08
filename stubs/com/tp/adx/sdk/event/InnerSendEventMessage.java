// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.event.InnerSendEventMessage): reports ad events to
// the exchange. The stand-in has no network: events go to the log.
package com.tp.adx.sdk.event;

import android.util.Log;

public class InnerSendEventMessage {
    private static final String TAG = "InnerSendEventMessage";
    private final String adUnitId;

    public InnerSendEventMessage(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void sendCloseAd(float x, float y) {
        Log.i(TAG, adUnitId + " close at " + x + "," + y);
    }

    public void sendShowEndAd(int result) {
        Log.i(TAG, adUnitId + " show end " + result);
    }

    public void sendUnClickable(float x, float y, String area, String url) {
        Log.i(TAG, adUnitId + " click on " + area + " at " + x + "," + y + " " + url);
    }
}
