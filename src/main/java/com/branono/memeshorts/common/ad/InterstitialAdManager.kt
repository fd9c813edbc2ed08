/*
 * Loads a TradPlus interstitial for a given ad id and later shows it in an activity, reporting
 * each show as an AdPaid event. loadInterstitial must run first: it replaces the held ad, passes
 * TradPlus its asset config and attaches the listener. showInterstitial only attaches the ad once
 * it reports ready.
 */
package com.branono.memeshorts.common.ad

import androidx.appcompat.app.AppCompatActivity
import com.quatetix.ad.tradplus.TPInterstitialAd
import com.quatetix.admanger.AdManager
import com.quatetix.admanger.base.AdBanner
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.model.enums.AdSceneType
import com.branono.memeshorts.common.util.AppTextUtils
import com.therouter.TheRouter
import stats.AdImpressionCounter

class InterstitialAdManager {
    private var interstitialAd: AdBanner? = null

    fun showInterstitial(context: AppCompatActivity) {
        // Nothing happens when no ad was loaded or it is not ready yet, so a show requested before
        // loading completes is simply skipped.
        interstitialAd?.takeIf { it.isReady }?.attachTo(context)
    }

    fun loadInterstitial(context: AppCompatActivity, customAdId: String) {
        val adConfig =
            AdConfig(
                AdConfig.Builder()
                    .setActivity(context)
                    .setAdId(customAdId)
                    .setAdType(AdType.interstitial)
                    .setPlatform(AdPlatformType.TRADPLUS)
            )

        val ad = AdManager.createAd(adConfig)
        // A created ad that is not an AdBanner leaves the field null, turning every later call
        // here into a no-op; any previous ad is dropped either way.
        interstitialAd = ad as? AdBanner

        if (interstitialAd is TPInterstitialAd) {
            (interstitialAd as TPInterstitialAd).onResult(AppTextUtils.readAssetText("tp_interstitial_config.txt") ?: "")
        }
        interstitialAd?.setAdListener2(InterstitialAdListener2())

        interstitialAd?.loadAd()
    }

    private class InterstitialAdListener2 : AdProvider.AdListener {
        override fun onAdLoaded(adPlatformType: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdClicked(adPlatformType: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdClosed(adPlatformType: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdFailed(adPlatformType: AdPlatformType, errorMsg: String?, data: AdBaseData?) {
        }

        override fun onAdExposed(adPlatformType: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdShown(adPlatformType: AdPlatformType, data: AdBaseData?) {
            // The impression count rises for every shown interstitial on any platform, while the
            // AdPaid report below goes out only for TradPlus. It sends video_id fixed at 0, and a
            // missing ad platform or revenue is sent as an empty string.
            AdImpressionCounter.setCount(AdImpressionCounter.getCount() + 1)
            if (adPlatformType == AdPlatformType.TRADPLUS) {
                val params = hashMapOf<String, Any?>(
                    "ad_platform" to (data?.adPlatform ?: ""), // 广告源
                    "revenue" to (data?.revebue ?: ""), // 预估收益
                    "video_id" to 0, // 视频id
                    "ad_kind" to AdKind.INTERSTITIAL.description, // 广告类型
                    "ad_type" to AdSceneType.PLAYBACK_INTERSTITIAL.value, // 广告位类型
                    "mediation_platform" to AdPlatformType.TRADPLUS.value// 聚合平台
                )
                TheRouter.get(IAdService::class.java)
                    ?.trackAdEvent("AdPaid", params) { }
            }
        }
    }
}
