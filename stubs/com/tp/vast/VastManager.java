// Stand-in for the TradPlus exchange SDK (com.tp.vast.VastManager): only the media URL lookup.
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return config != null ? config.getNetworkMediaFileUrl() : null;
    }
}
