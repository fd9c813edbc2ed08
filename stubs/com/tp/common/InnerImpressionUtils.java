// Stand-in for the TradPlus exchange SDK (com.tp.common.InnerImpressionUtils).
package com.tp.common;

public class InnerImpressionUtils {
    /** The impression counts on first layout; other settings wait for the ad to be seen. */
    public static final int DEFAULT = 0;

    public static boolean isDefaultImpressionSetting(int setting) {
        return setting == DEFAULT;
    }
}
