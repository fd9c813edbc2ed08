/*
 * Implements AdFactory by building a new TradPlus ad object on every call and passing the same
 * AdConfig straight into its constructor, with nothing cached. Each method returns its result
 * through the base interface type, so callers only ever see AdFullscreen, AdSplash and the other
 * base types, never the TradPlus classes.
 */
package com.quatetix.ad.tradplus

import com.quatetix.admanger.base.AdBanner
import com.quatetix.admanger.base.AdDrawVideo
import com.quatetix.admanger.base.AdFactory
import com.quatetix.admanger.base.AdFullscreen
import com.quatetix.admanger.base.AdPreloadable
import com.quatetix.admanger.base.AdRewardVideo
import com.quatetix.admanger.base.AdSplash
import com.quatetix.admanger.config.AdConfig

/**
 * ad factory in tradplus
 */
class TPAdFactory : AdFactory {

    override fun createFullscreen(adParams: AdConfig): AdFullscreen = TPMediaVideoAd(adParams)

    override fun createPreloadable(adParams: AdConfig): AdPreloadable = TPSplashAd(adParams)

    override fun createSplash(adParams: AdConfig): AdSplash = TPBannerAd(adParams)

    override fun createDrawVideo(adParams: AdConfig): AdDrawVideo = TPRewardVideoAd(adParams)

    override fun createRewardVideo(adParams: AdConfig): AdRewardVideo = TPNativeAd(adParams)

    override fun createBanner(adParams: AdConfig): AdBanner = TPInterstitialAd(adParams)

}
