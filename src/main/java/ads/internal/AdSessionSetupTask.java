/*
 * Builds and starts an Open Measurement ad session for an InnerActivity and stores the session and
 * its event objects back into that activity's fields. Verification data comes from the VAST
 * config's viewability vendors. The creative type is video when a disk media file exists, native
 * display otherwise, or HTML display for HTML ads. In both branches the ad view is registered and
 * the activity's prepareAdSession runs before start(), and the loaded event fires only after
 * start. Any throwable is logged and dropped, leaving whatever fields were already set.
 */
package ads.internal;

import android.text.TextUtils;
import android.util.Log;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.vast.VastVideoConfig;
import com.tp.vast.ViewabilityVendor;

import java.net.URL;
import java.util.Iterator;
import java.util.Set;

public final class AdSessionSetupTask implements Runnable {
    public final InnerActivity activity;

    public AdSessionSetupTask(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // The vendor values stay null when the set is null or empty, and the session is still
            // requested with those nulls.
            Set<ViewabilityVendor> vendors = this.activity.vastVideoConfig.getViewabilityVendors();
            String vendorKey = null;
            String verificationParameters = null;
            URL javascriptResourceUrl = null;

            // only the first viewability vendor is used
            if (vendors != null) {
                Iterator<ViewabilityVendor> iterator = vendors.iterator();
                if (iterator.hasNext()) {
                    ViewabilityVendor vendor = iterator.next();
                    vendorKey = vendor.getVendorKey();
                    verificationParameters = vendor.getVerificationParameters();
                    javascriptResourceUrl = vendor.getJavascriptResourceUrl();
                }
            }

            if (!this.activity.isHtmlAd) {
                int hasMediaFile = 0;
                VastVideoConfig videoConfig = this.activity.vastVideoConfig;
                // The flag becomes 1 only when the config exists and its disk media file URL is
                // non-empty; for example, an empty URL keeps it 0 and the creative is
                // NATIVE_DISPLAY.
                if (videoConfig != null && !TextUtils.isEmpty(videoConfig.getDiskMediaFileUrl())) {
                    hasMediaFile = 1;
                }

                this.activity.adSession = AdSessionUtil.getNativeAdSession(
                        GlobalInner.getInstance().getContext(),
                        javascriptResourceUrl,
                        verificationParameters,
                        vendorKey,
                        null,
                        hasMediaFile != 0 ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY
                );

                AdSession session = this.activity.adSession;
                if (session != null) {
                    // AdEvents and MediaEvents are both created from the same session, and both
                    // are kept on the activity for later event reporting.
                    this.activity.adEvents = AdEvents.createAdEvents(session);
                    this.activity.mediaEvents = MediaEvents.createMediaEvents(this.activity.adSession);

                    // Only video creatives hand the session and media events to the media view, so
                    // a display creative leaves the view without them.
                    if (hasMediaFile != 0) {
                        TPInnerMediaView mediaView = this.activity.mediaView;
                        if (mediaView != null) {
                            mediaView.setMediaEvent(this.activity.adSession, this.activity.mediaEvents);
                        }
                    }

                    // The native branch registers the ad container, unlike the HTML branch, which
                    // registers the HTML ad view.
                    this.activity.adSession.registerAdView(this.activity.adContainer);
                    InnerActivity.prepareAdSession(this.activity);
                    this.activity.adSession.start();

                    AdEvents adEvents = this.activity.adEvents;
                    if (adEvents != null) {
                        if (hasMediaFile != 0) {
                            // The skip offset is converted from seconds to milliseconds, so 5
                            // becomes 5000, and the ad is marked as autoplay and standalone.
                            VastProperties properties = VastProperties.createVastPropertiesForSkippableMedia(
                                    this.activity.skipOffsetSeconds * 1000, true, Position.STANDALONE);
                            this.activity.adEvents.loaded(properties);
                        } else {
                            adEvents.loaded();
                        }
                    }
                }
            } else {
                // The HTML branch creates no MediaEvents, so only AdEvents are available for HTML
                // ads.
                this.activity.adSession = AdSessionUtil.getNativeAdSession(
                        GlobalInner.getInstance().getContext(),
                        javascriptResourceUrl,
                        verificationParameters,
                        vendorKey,
                        null,
                        CreativeType.HTML_DISPLAY);

                AdSession session = this.activity.adSession;
                if (session != null) {
                    // In this branch the view is registered before AdEvents is created, the
                    // reverse of the native branch's order.
                    session.registerAdView(this.activity.htmlAdView);
                    this.activity.adEvents = AdEvents.createAdEvents(this.activity.adSession);
                    InnerActivity.prepareAdSession(this.activity);
                    this.activity.adSession.start();

                    AdEvents adEvents = this.activity.adEvents;
                    if (adEvents != null) {
                        adEvents.loaded();
                    }
                }
            }
        } catch (Throwable e) {
            // Failures, including a null VAST config, end setup here without rethrowing, so the
            // caller never sees them.
            Log.d("InnerSDK", "setupAdSession failed", e);
        }

    }
}
