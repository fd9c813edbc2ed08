// Stand-in for the TradPlus exchange SDK (com.tp.adx.open.TPInnerMediaView): the frame an exchange video
// plays in; it keeps the measurement session it reports to.
package com.tp.adx.open;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;

public class TPInnerMediaView extends FrameLayout {
    private AdSession adSession;
    private MediaEvents mediaEvents;

    public TPInnerMediaView(Context context) {
        super(context);
    }

    public TPInnerMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaEvent(AdSession adSession, MediaEvents mediaEvents) {
        this.adSession = adSession;
        this.mediaEvents = mediaEvents;
    }
}
