// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.bean.TPBaseAd, the network ad behind a callback.
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}
