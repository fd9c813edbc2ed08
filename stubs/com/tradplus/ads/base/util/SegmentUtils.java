// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.util.SegmentUtils, the custom segment map.
package com.tradplus.ads.base.util;

import java.util.HashMap;
import java.util.Map;

public class SegmentUtils {
    private static final Map<String, String> customMap = new HashMap<>();

    public static void initCustomMap(Map<String, String> map) {
        synchronized (customMap) {
            customMap.clear();
            if (map != null) customMap.putAll(map);
        }
    }
}
