// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.bean.TPAdInfo, the data that comes with a callback.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceName;
    /** Estimated price; the stand-in serves unpriced ads, so it stays null. */
    public String ecpm;
    public String ecpmPrecision;
}
