// Stand-in for the TradPlus exchange SDK (com.tp.adx.sdk.util.Preconditions).
package com.tp.adx.sdk.util;

public class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) throw new NullPointerException();
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) throw new NullPointerException(message);
    }
}
