// Stand-in for the Open Measurement SDK as built into TradPlus (com.iab.omid.library.tradplus): AdEvents, the
// loaded and impression signals of a session. Nothing is sent; it keeps what was signalled.
package com.iab.omid.library.tradplus.adsession;

import com.iab.omid.library.tradplus.adsession.media.VastProperties;

public class AdEvents {
    private final AdSession session;
    private boolean loaded;
    private VastProperties vastProperties;
    private boolean impression;

    private AdEvents(AdSession session) {
        this.session = session;
    }

    public static AdEvents createAdEvents(AdSession session) {
        if (session == null) throw new IllegalArgumentException("AdSession is null");
        return new AdEvents(session);
    }

    public void loaded() {
        loaded = true;
    }

    public void loaded(VastProperties properties) {
        loaded = true;
        vastProperties = properties;
    }

    public void impressionOccurred() {
        if (!session.isStarted()) throw new IllegalStateException("AdSession is not started");
        impression = true;
    }
}
