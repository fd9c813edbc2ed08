// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.bean.MixAdInfo, one ad unit offered to TPResult.
package com.tradplus.ads.base.bean;

public class MixAdInfo {
    public String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
