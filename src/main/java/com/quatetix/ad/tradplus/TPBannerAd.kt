/*
 * Wraps a TradPlus TPBanner as an AdSplash. The banner is created in the constructor from the
 * config's activity, loadAd requests it by the config's adId, and show attaches it to the config's
 * container. SDK callbacks are forwarded to whichever AdProvider.AdListener was set last, each
 * tagged TRADPLUS and carrying an AdBaseData built from the TPAdInfo, with empty strings where
 * that info is null. The listener can be attached before or after loading, because each callback
 * looks it up only when it fires. onDestroy releases the banner and turns the other methods into
 * no-ops.
 */
package com.quatetix.ad.tradplus

import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.base.AdSplash
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.quatetix.admanger.utils.PriceFormatter
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.banner.BannerAdListener
import com.tradplus.ads.open.banner.TPBanner

/**
 * banner ad in tradplus
 */
class TPBannerAd(private val adParams: AdConfig) : AbsAd(adParams.activity), AdSplash {

    private var adListener: AdProvider.AdListener? = null

    private var banner: TPBanner? = null

    init {
        banner = TPBanner(adParams.activity)
        banner?.setAdListener(object : BannerAdListener {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
                // Revenue is the ecpm passed through PriceFormatter.toDisplayAmount, which also
                // receives null when tpAdInfo is null, and precision falls back to an empty
                // string.
                adListener?.onAdLoaded(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        adPlatform = tpAdInfo?.adSourceName ?: "",
                        adId = adParams.adId,
                        "",
                        revebue = PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        revenuePrecision = tpAdInfo?.ecpmPrecision ?: "",
                        adType = AdType.banner
                    )
                )
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                adListener?.onAdShown(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        adPlatform = tpAdInfo?.adSourceName ?: "",
                        adId = adParams.adId,
                        "",
                        revebue = PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        revenuePrecision = tpAdInfo?.ecpmPrecision ?: "",
                        adType = AdType.banner
                    )
                )
            }

            // A failure carries only the SDK's message, or an empty string, and no AdBaseData.
            override fun onAdLoadFailed(tpAdError: TPAdError?) {
                adListener?.onAdFailed(
                    AdPlatformType.TRADPLUS,
                    tpAdError?.errorMsg ?: "",
                    null
                )

            }

            override fun onAdClosed(tpAdInfo: TPAdInfo?) {
                adListener?.onAdExposed(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        adPlatform = tpAdInfo?.adSourceName ?: "",
                        adId = adParams.adId,
                        "",
                        revebue = PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        revenuePrecision = tpAdInfo?.ecpmPrecision ?: "",
                        adType = AdType.banner
                    )
                )
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo?) {
                adListener?.onAdClicked(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        adPlatform = tpAdInfo?.adSourceName ?: "",
                        adId = adParams.adId,
                        "",
                        revebue = PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        revenuePrecision = tpAdInfo?.ecpmPrecision ?: "",
                        adType = AdType.banner
                    )
                )
            }

        })
    }

    override fun getPlatformName(): String = adParams.adId

    /**
     * Also false after onDestroy, once banner is null.
     */
    override fun isReady(): Boolean = banner?.isReady() ?: false

    /**
     * Returns at once, and the outcome arrives later through onAdLoaded or onAdLoadFailed.
     */
    override fun loadAd() {
        banner?.loadAd(adParams.adId)
    }

    /**
     * Does nothing without a container. Call it only once, since ViewGroup.addView throws if the
     * banner already has a parent.
     */
    override fun show() {
        if (adParams.container != null) {
            adParams.container?.let {
                it.addView(banner)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.onDestroy()
        // Clearing the reference makes later loadAd calls do nothing and makes isReady return
        // false.
        banner = null
    }

    /**
     * Passing null stops forwarding, and any events that fire while it is null are dropped.
     */
    override fun setAdListener2(adInteractionListener: AdProvider.AdListener?) {
        adListener = adInteractionListener
    }
}
