/*
 * Wraps a TradPlus interstitial so the shared ad manager can load, show and destroy it through the
 * AbsAd and AdBanner contracts. The constructor builds the TPInterstitial and registers one
 * listener that turns each forwarded SDK event into an AdProvider.AdListener call tagged TRADPLUS,
 * with an AdBaseData built from that event's ad info. A default config string can arrive through
 * onResult and is handed to the SDK on each later loadAd. The caller sets the listener with
 * setAdListener2, loads through loadAd or setVisible, and calls attachTo to show the ad; onDestroy
 * ends the instance.
 */
package com.quatetix.ad.tradplus

import android.app.Activity
import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdBanner
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.quatetix.admanger.utils.PriceFormatter
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

class TPInterstitialAd(private val adParams: AdConfig) : AbsAd(adParams.activity), AdBanner,
    MessageListener {

    /**
     * Null only after onDestroy; every use goes through a safe call, so methods called afterwards
     * do nothing.
     */
    private var interstitial: TPInterstitial? = null
    /**
     * Events that arrive while this is null are dropped, so it should be set before loadAd.
     */
    private var interactionListener: AdProvider.AdListener? = null
    private var shouldShow:Boolean = false
    /**
     * Stays empty until onResult supplies a value; an empty value is never passed to the SDK.
     */
    private var defaultConfig = ""

    init {
        interstitial = TPInterstitial(adParams.activity, adParams.adId).apply {
            setAdListener(object : InterstitialAdListener {
                override fun onAdLoaded(adInfo: TPAdInfo?) {
                    // Fields missing from a null adInfo become empty strings, and the eCPM goes
                    // through PriceFormatter before it is reported.
                    interactionListener?.onAdLoaded(
                        AdPlatformType.TRADPLUS,
                        AdBaseData(
                            adInfo?.adSourceName ?:"",
                            adParams.adId, "",
                            PriceFormatter.toDisplayAmount(adInfo?.ecpm),
                            adInfo?.ecpmPrecision ?: "",
                            AdType.interstitial
                        )
                    )
                }


                override fun onAdFailed(adError: TPAdError?) {
                    interactionListener?.onAdFailed(AdPlatformType.TRADPLUS, adError?.errorMsg, null)
                }

                override fun onAdImpression(adInfo: TPAdInfo?) {
                    interactionListener?.onAdShown(
                        AdPlatformType.TRADPLUS, AdBaseData(
                            adInfo?.adSourceName ?:"",
                            adParams.adId, "",
                            PriceFormatter.toDisplayAmount(adInfo?.ecpm),
                            adInfo?.ecpmPrecision ?: "",
                            AdType.interstitial
                        )
                    )
                }

                override fun onAdClicked(adInfo: TPAdInfo?) {
                    interactionListener?.onAdClicked(
                        AdPlatformType.TRADPLUS, AdBaseData(
                            adInfo?.adSourceName ?:"",
                            adParams.adId, "",
                            PriceFormatter.toDisplayAmount(adInfo?.ecpm),
                            adInfo?.ecpmPrecision ?: "",
                            AdType.interstitial
                        )
                    )
                }

                // Closing the ad is reported to the listener as onAdExposed, with the same kind of
                // ad data as the impression.
                override fun onAdClosed(adInfo: TPAdInfo?) {
                    interactionListener?.onAdExposed(
                        AdPlatformType.TRADPLUS, AdBaseData(
                            adInfo?.adSourceName ?:"",
                            adParams.adId, "",
                            PriceFormatter.toDisplayAmount(adInfo?.ecpm),
                            adInfo?.ecpmPrecision ?: "",
                            AdType.interstitial
                        )
                    )
                }

                override fun onAdVideoError(adInfo: TPAdInfo?, adError: TPAdError?) {
                }

                override fun onAdVideoStart(adInfo: TPAdInfo?) {
                }

                override fun onAdVideoEnd(adInfo: TPAdInfo?) {
                }
            })
        }
    }

    /**
     * Every call starts a new load whatever the flag is; a true value also sets shouldShow.
     */
    override fun setVisible(hasShow: Boolean) {
        if (hasShow){
            shouldShow = true
        }
        loadAd()
    }

    override fun getPlatformName(): String {
        return adParams.adId
    }

    override fun isReady(): Boolean {
        return interstitial?.isReady ?: false
    }

    override fun loadAd() {
        // A config has to come in through onResult before this call to take effect for this load.
        if (defaultConfig.isNotEmpty()) {
            interstitial?.setDefaultConfig(defaultConfig)
        }
        interstitial?.loadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitial?.onDestroy()
        interstitial = null
    }

    override fun attachTo(activity: Activity) {
        // Shows nothing if the ad is not loaded yet or the activity is finishing; it does not
        // start a load itself.
        if (!activity.isFinishing && interstitial?.isReady == true) {
            interstitial?.showAd(activity,"seceId")
        }
    }

    override fun setAdListener2(adInteractionListener: AdProvider.AdListener?) {
        interactionListener = adInteractionListener
    }

    /**
     * Arrives through MessageListener and is only used on the next loadAd.
     */
    override fun onResult(resContent: String) {
        defaultConfig = resContent
    }


}
