// Stand-in for the Open Measurement SDK as built into TradPlus (com.iab.omid.library.tradplus): AdSession, a
// measurement session over one ad view. Nothing is measured or sent; it keeps its view and whether it runs.
package com.iab.omid.library.tradplus.adsession;

import android.view.View;

import java.lang.ref.WeakReference;

public class AdSession {
    private final CreativeType creativeType;
    private WeakReference<View> adView;
    private boolean started;

    public AdSession(CreativeType creativeType) {
        this.creativeType = creativeType;
    }

    public void registerAdView(View view) {
        adView = new WeakReference<>(view);
    }

    public void start() {
        if (adView == null) throw new IllegalStateException("AdSession has no ad view");
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }
}
