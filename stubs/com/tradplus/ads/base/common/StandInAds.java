// Stand-in for the TradPlus ad SDK (com.tradplus.ads): shared plumbing of the plain stand-in, not an SDK
// class. Ads never touch the network: a loaded ad is a placeholder view, callbacks are posted to the main
// thread in the SDK's order (loaded, impression, reward, closed).
package com.tradplus.ads.base.common;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StandInAds {
    public static final String SOURCE_NAME = "TradPlus stand-in";
    public static final long SPLASH_MILLIS = 5000L;
    public static final long VIDEO_MILLIS = 15000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Set<String> READY_UNITS = new LinkedHashSet<>();

    private StandInAds() {
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    public static void cancel(Runnable r) {
        MAIN.removeCallbacks(r);
    }

    public static synchronized void setReady(String adUnitId, boolean ready) {
        if (ready) READY_UNITS.add(adUnitId);
        else READY_UNITS.remove(adUnitId);
    }

    public static synchronized boolean isReady(String adUnitId) {
        return READY_UNITS.contains(adUnitId);
    }

    public static TPAdInfo adInfo(String adUnitId) {
        TPAdInfo info = new TPAdInfo();
        info.tpAdUnitId = adUnitId;
        info.adSourceName = SOURCE_NAME;
        return info;
    }

    /** Null when the unit id can be loaded, else the error the load fails with. */
    public static TPAdError loadError(String adUnitId) {
        return TextUtils.isEmpty(adUnitId) ? new TPAdError(TPAdError.UNIT_ID_EMPTY, "ad unit id is empty") : null;
    }

    /** The placeholder creative: a coloured panel saying it is an ad. */
    public static TextView placeholder(Context context, String adUnitId) {
        TextView view = new TextView(context);
        view.setText("Ad\n" + adUnitId);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF37474F);
        return view;
    }

    /** A small control in the top right corner of the placeholder (close or skip). */
    public static TextView corner(Context context, String text, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0x99000000);
        button.setPadding(24, 12, 24, 12);
        button.setTag(text);
        button.setOnClickListener(onClick);
        button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    /** Placeholder plus corner control in one full-size frame. */
    public static FrameLayout frame(Context context, String adUnitId, String cornerText, View.OnClickListener onCorner) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(placeholder(context, adUnitId), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        frame.addView(corner(context, cornerText, onCorner));
        return frame;
    }
}
