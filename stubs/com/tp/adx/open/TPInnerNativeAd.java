// Stand-in for the TradPlus exchange SDK (com.tp.adx.open.TPInnerNativeAd): a loaded exchange native ad.
package com.tp.adx.open;

import com.tp.vast.VastVideoConfig;

public class TPInnerNativeAd {
    private final VastVideoConfig vastVideoConfig;

    public TPInnerNativeAd(VastVideoConfig vastVideoConfig) {
        this.vastVideoConfig = vastVideoConfig;
    }

    public VastVideoConfig getVastVideoConfig() {
        return vastVideoConfig;
    }
}
