/*
 * Reacts to the splash ad container's next global layout by either reporting a timeout or
 * recording the splash impression. The listener unregisters itself at the start of its callback,
 * so it runs once for each registration. When splashManager.a(o) returns true, the timeout is
 * logged and the native ad's VAST error tracker URLs are reported with code "900". Otherwise the A
 * flag, which is logged as mIsShowing, stops a second show. With the default impression setting,
 * the container is stored and the OMID, show-end, companion, impression and listener callbacks
 * fire here. Otherwise the container is handed to splashManager.a.
 */
package ads.internal;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.InnerSplashMgr;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;

public final class SplashLayoutListener implements
        ViewTreeObserver.OnGlobalLayoutListener {

    public final InnerSplashMgr splashManager;
    public final ViewTreeObserver layoutObserver;
    public final ViewGroup adContainer;

    public SplashLayoutListener(InnerSplashMgr mgr, ViewTreeObserver observer, ViewGroup group) {
        splashManager = mgr;
        layoutObserver = observer;
        adContainer = group;
    }

    @Override
    public void onGlobalLayout() {
        // isAlive is checked first because removing a listener from an observer that is no longer
        // alive throws IllegalStateException.
        if (layoutObserver.isAlive()) {
            layoutObserver.removeOnGlobalLayoutListener(this);
        }
        // When the manager's check on o returns true, this branch returns before A is touched, so
        // nothing is shown.
        if (splashManager.a(splashManager.o)) {
            Log.v("InnerSDK", "adx native time out");
            // Report the timeout to the video's VAST error trackers
            TPInnerNativeAd nativeAd = splashManager.p;
            if (nativeAd != null && nativeAd.getVastVideoConfig() != null) {
                // The HashSet drops duplicate URLs, so each distinct error tracker address is
                // reported once, and empty tracker contents are skipped.
                HashSet<String> errorUrls = new HashSet<>();
                for (VastTracker tracker : splashManager.p.getVastVideoConfig().getErrorTrackers()) {
                    if (!TextUtils.isEmpty(tracker.getContent())) {
                        errorUrls.add(tracker.getContent());
                    }
                }
                // The error code "900" is sent together with the media URL taken from the same
                // VAST config.
                TrackerReporter.reportErrorUrls(errorUrls, "900",
                        VastManager.getVastNetworkMediaUrl(splashManager.p.getVastVideoConfig()));
            }
            return;
        }
        Log.i("InnerSDK", "mIsShowing = " + splashManager.A);
        // Once A is true, later calls stop here, so the impression work below runs at most once
        // per manager.
        if (splashManager.A) return;

        // A is set before any reporting starts.
        splashManager.A = true;
        if (InnerImpressionUtils.isDefaultImpressionSetting(splashManager.m_3)) {
            splashManager.B = adContainer;
            final AdSession session = splashManager.k;
            if (session != null) {
                // A fresh AdEvents is created from the manager's session, and loaded is signalled
                // before impressionOccurred.
                final AdEvents adEvents = AdEvents.createAdEvents(session);
                if (adEvents != null) {
                    adEvents.loaded();
                    adEvents.impressionOccurred();
                }
            }
            if (splashManager.innerSendEventMessage != null) {
                splashManager.innerSendEventMessage.sendShowEndAd(1);
            }
            // Companion impressions and the main impression report both take their VAST config
            // from d().
            VastTrackingSender.getInstance().sendCompanionImpNotifications(splashManager.d());
            TrackerReporter.reportImpression(splashManager.o, splashManager.innerSendEventMessage, VastManager.getVastNetworkMediaUrl(splashManager.d()));
            Log.i("InnerSDK", "onShown");
            // The listener is optional, so the onAdImpression callback is skipped when none is
            // set.
            if (splashManager.innerAdListener != null) {
                splashManager.innerAdListener.onAdImpression();
            }
        } else {
            // With a non-default impression setting, none of the reporting above happens here, and
            // the container is passed to a(adContainer).
            splashManager.a(adContainer);
        }
    }
}
