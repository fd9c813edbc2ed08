// Stand-in for the Open Measurement SDK as built into TradPlus (com.iab.omid.library.tradplus): media Position.
package com.iab.omid.library.tradplus.adsession.media;

public enum Position {
    PREROLL, MIDROLL, POSTROLL, STANDALONE
}
