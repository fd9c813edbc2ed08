// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.util.PrivacyDataInfo, the privacy switches the
// app hands the SDK (keys of device data it must not collect) and the OS version it reads.
package com.tradplus.ads.base.util;

import android.os.Build;

import java.util.HashMap;

public class PrivacyDataInfo {
    private static final PrivacyDataInfo instance = new PrivacyDataInfo();
    private final HashMap<String, Boolean> privacyDeviceParam = new HashMap<>();

    public static PrivacyDataInfo getInstance() {
        return instance;
    }

    public HashMap<String, Boolean> getPrivacyDeviceParam() {
        return privacyDeviceParam;
    }

    public int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }
}
