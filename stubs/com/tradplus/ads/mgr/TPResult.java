// Stand-in for the TradPlus ad SDK: com.tradplus.ads.mgr.TPResult, which ranks the ad units that have an ad
// to show. The stand-in's ads are unpriced, so the ready units keep the order they were given in.
package com.tradplus.ads.mgr;

import com.tradplus.ads.base.bean.MixAdInfo;
import com.tradplus.ads.base.common.StandInAds;

import java.util.ArrayList;
import java.util.List;

public class TPResult {
    public List<MixAdInfo> handleMix(List<MixAdInfo> adInfos) {
        List<MixAdInfo> ready = new ArrayList<>();
        for (MixAdInfo info : adInfos) {
            if (info != null && StandInAds.isReady(info.adUnitId)) {
                ready.add(info);
            }
        }
        return ready;
    }
}
