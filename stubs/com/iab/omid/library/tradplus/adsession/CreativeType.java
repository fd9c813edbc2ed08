// Stand-in for the Open Measurement SDK as built into TradPlus (com.iab.omid.library.tradplus): CreativeType.
package com.iab.omid.library.tradplus.adsession;

public enum CreativeType {
    HTML_DISPLAY, NATIVE_DISPLAY, VIDEO
}
