/*
 * Starts the TradPlus SDK only while TradPlusSdk reports it is not yet initialized, so repeated
 * calls do nothing. It registers a listener that only logs success, then initializes with the
 * appId and tags the user id as a segment value.
 */
package com.quatetix.ad.tradplus

import android.content.Context
import android.util.Log
import com.facebook.ads.AdSettings
import com.quatetix.admanger.base.AdInitializer
import com.tradplus.ads.base.util.SegmentUtils
import com.tradplus.ads.open.TradPlusSdk

/**
 * 初始化tp sdk
 */
class TPAdSdk : AdInitializer {

    override fun init(
        context: Context,
        appId: String,
        userId: String
    ) {
        if (!TradPlusSdk.getIsInit()) {
            TradPlusSdk.setTradPlusInitListener { Log.i("TradPlusLog", "onInitSuccess") }
            // The application context keeps the SDK from holding on to an Activity.
            TradPlusSdk.initSdk(context.applicationContext, appId)
            val map: MutableMap<String, String?> = HashMap()
            map["user_id"] = userId
            SegmentUtils.initCustomMap(map)

            AdSettings.setDataProcessingOptions(arrayOf())

        }
    }
}
