// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.InnerSplashMgr): one exchange splash ad. Fields and
// methods keep the short names its callers in the app use.
package com.tp.adx.sdk;

import android.os.SystemClock;
import android.view.ViewGroup;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.InnerInterSplashView;
import com.tp.vast.VastVideoConfig;

public class InnerSplashMgr {
    private final long receivedAt = SystemClock.elapsedRealtime();
    /** The bid being shown. */
    public TPPayloadInfo.SeatBid.Bid o;
    /** The loaded ad. */
    public TPInnerNativeAd p;
    /** Whether the ad is showing. */
    public boolean A;
    /** The container the impression is tracked on. */
    public ViewGroup B;
    /** The measurement session. */
    public AdSession k;
    /** The impression setting; InnerImpressionUtils.DEFAULT counts the impression on first layout. */
    public int m_3;
    public InnerSendEventMessage innerSendEventMessage;
    public TPInnerAdListener innerAdListener;

    /** Whether the bid has outlived its expiry (a missing bid counts as expired). */
    public boolean a(TPPayloadInfo.SeatBid.Bid bid) {
        if (bid == null) return true;
        return bid.getExp() > 0 && SystemClock.elapsedRealtime() - receivedAt > bid.getExp() * 1000L;
    }

    /** Tracks the impression on the container once it is on screen. */
    public void a(ViewGroup container) {
        B = container;
        if (container.isShown() && innerAdListener != null) {
            innerAdListener.onAdImpression();
        }
    }

    public VastVideoConfig d() {
        return p != null ? p.getVastVideoConfig() : null;
    }

    public static final class SplashViewCallback implements InnerInterSplashView.SplashCallback {
        public final InnerSplashMgr this$0;

        public SplashViewCallback(InnerSplashMgr mgr) {
            this$0 = mgr;
        }
    }
}
