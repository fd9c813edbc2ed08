package com.branono.memeshorts.home.ui.adapter

import com.quatetix.ad.tradplus.TPNativeAd
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd

/**
 * Data class to hold ad view and TPNativeAd instance
 */
data class NativeAdData(
    val adView: TPCustomNativeAd,
    val tpAdUtil: TPNativeAd
)
