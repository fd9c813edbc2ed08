// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.bean.InnerAdMediaInfo): one media file of an ad.
package com.tp.adx.sdk.bean;

public class InnerAdMediaInfo {
    private final String url;

    public InnerAdMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
