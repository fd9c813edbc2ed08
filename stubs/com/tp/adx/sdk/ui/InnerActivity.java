// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.ui.InnerActivity): the full-screen exchange ad screen.
// Fields and methods keep the short names its callers in the app use.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.vast.VastVideoConfig;

public class InnerActivity extends Activity {
    public TPPayloadInfo.SeatBid.Bid bid;
    public VastVideoConfig vastVideoConfig;
    public boolean isHtmlAd;
    public int skipOffsetSeconds;
    public AdSession adSession;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;
    public TPInnerMediaView mediaView;
    public ViewGroup adContainer;
    public View htmlAdView;
    public ImageView imageView;
    public Bitmap blurredBitmap;
    public InnerSendEventMessage oOOo;
    /** Where the last touch on the ad was (x, y). */
    public float ooOooo;
    public float ooOooO;
    /** The events the impression is signalled on, once the session is prepared. */
    public AdEvents OOOoo;
    /** The end-card views: OooO and OOoo are the two panels, OoOo the close control. */
    public View OooO;
    public View OOoo;
    public View OoOo;

    /** Hands the session's events to the impression signal. */
    public static void prepareAdSession(InnerActivity activity) {
        activity.OOOoo = activity.adEvents;
    }

    /** Opens a landing page. */
    public void OoO(String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }
}
