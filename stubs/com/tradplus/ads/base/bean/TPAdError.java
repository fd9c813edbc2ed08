// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.bean.TPAdError.
package com.tradplus.ads.base.bean;

public class TPAdError {
    public static final int UNIT_ID_EMPTY = 1;
    public static final int NOT_READY = 2;
    public static final int NO_CONTAINER = 3;

    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
