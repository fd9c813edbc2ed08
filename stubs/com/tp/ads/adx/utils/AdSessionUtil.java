// Stand-in for the TradPlus exchange SDK (com.tp.ads.adx.utils.AdSessionUtil): opens an Open Measurement
// session for a native or HTML ad. The stand-in measures nothing; the session only records its view.
package com.tp.ads.adx.utils;

import android.content.Context;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;

import java.net.URL;

public class AdSessionUtil {
    public static AdSession getNativeAdSession(Context context, URL javascriptResourceUrl, String verificationParameters,
                                               String vendorKey, String customReferenceData, CreativeType creativeType) {
        return new AdSession(creativeType);
    }
}
