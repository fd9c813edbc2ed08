// Stand-in for the TradPlus ad SDK: com.tradplus.ads.open.TradPlusSdk. Init needs no network: it marks the
// SDK ready and reports success on the main thread.
package com.tradplus.ads.open;

import android.content.Context;

import com.tp.adx.sdk.common.GlobalInner;
import com.tradplus.ads.base.common.StandInAds;

public class TradPlusSdk {
    public interface TradPlusInitListener {
        void onInitSuccess();
    }

    private static volatile boolean isInit;
    private static TradPlusInitListener initListener;

    public static boolean getIsInit() {
        return isInit;
    }

    public static void setTradPlusInitListener(TradPlusInitListener listener) {
        initListener = listener;
    }

    public static void initSdk(Context context, String tpAppId) {
        GlobalInner.getInstance().setContext(context);
        isInit = true;
        final TradPlusInitListener listener = initListener;
        if (listener != null) {
            StandInAds.post(listener::onInitSuccess);
        }
    }
}
