/*
 * Drives a TradPlus splash ad in two modes. preload loads without showing and without a timeout;
 * show then displays the ad if it is ready and otherwise falls back to loadAd. loadAd shows the ad
 * automatically when it loads, while a CountDownTimer of adParams.timeoutMillis waits for an
 * impression. The preloading, loaded and shown flags are shared by the SDK listener and the timer,
 * and they decide who shows the ad and when onPreloadFailed fires. A default config received
 * through onResult is applied before each load, and onDestroy cancels the timer and releases the
 * SDK object.
 */
package com.quatetix.ad.tradplus

import android.os.CountDownTimer
import android.view.ViewGroup
import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdPreloadable
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.quatetix.admanger.utils.AdLogger
import com.quatetix.admanger.utils.PriceFormatter
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.bean.TPBaseAd
import com.tradplus.ads.open.splash.SplashAdListener
import com.tradplus.ads.open.splash.TPSplash

class TPSplashAd(private val adParams: AdConfig) : AbsAd(adParams.activity),
    AdPreloadable, MessageListener {

    companion object {
        private const val LOG_TAG = "TradPlusLogger"
    }

    private var interactionListener: AdPreloadable.AdPreloadableListener? = null
    private var splash: TPSplash? = TPSplash(adParams.activity, adParams.adId)

    /**
     * 标记是否预加载开屏广告
     */
    private var preloading = false

    /**
     * 标记开屏广告是否已经展示过
     */
    private var shown = false

    /**
     * 标记开屏广告是否已经加载完成
     */
    private var loaded = false
    /**
     * Empty means no default config; it only takes effect on loads started after onResult sets it.
     */
    private var defaultConfig: String = ""
    private var countDownTimer: CountDownTimer? = null
    override fun setAdListener2(adInteractionListener: AdProvider.AdListener?) {
        interactionListener = adInteractionListener as? AdPreloadable.AdPreloadableListener
    }

    /**
     * Stores the content for the next loadSplashAd call; a load already running is not affected.
     */
    override fun onResult(resContent: String) {
        defaultConfig = resContent
    }

    override fun getPlatformName(): String = adParams.adId

    override fun isReady(): Boolean = splash?.isReady ?: false

    /**
     * Loads with preloading set, so onAdLoaded reports the load but does not show it, and no
     * timeout timer runs.
     */
    override fun preload() {
        preloading = true
        loadSplashAd()
    }

    /**
     * A preloaded ad is shown only if the SDK reports it ready. In every other case, including a
     * preload that is still pending or has failed, a fresh loadAd starts with auto-show and the
     * timeout.
     */
    override fun show() {
        if (preloading) {
            if (splash?.isReady == true) {
                splash?.showAd(adParams.container)
                return
            }
        }
        loadAd()
    }

    private fun loadSplashAd() {
        if (defaultConfig.isNotEmpty()) {
            splash?.setDefaultConfig(defaultConfig)
        }
        AdLogger.logInfo(LOG_TAG, "splashAdLoad")
        // Every load sets a new listener, replacing the previous one, and the listener reads the
        // flags when the callback fires, not when the load starts.
        splash?.setAdListener(object : SplashAdListener {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?, baseAd: TPBaseAd?) {
                AdLogger.logInfo(LOG_TAG, "onAdLoaded")
                loaded = true
                interactionListener?.onAdLoaded(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.splash
                    )
                )
                // Auto-show applies only to loads started by loadAd. shown is set only here, and
                // the timer checks it later.
                if (!preloading && splash != null && splash?.isReady == true) {
                    shown = true
                    splash?.showAd(adParams.container)
                }
            }


            override fun onAdClicked(tpAdInfo: TPAdInfo?) {
                AdLogger.logInfo(LOG_TAG, "onAdClicked")
                interactionListener?.onAdClicked(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.splash
                    )
                )
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                AdLogger.logInfo(LOG_TAG, "onAdImpression")
                // An impression cancels the timer, so onFinish cannot show the ad again or report
                // a preload failure after it.
                countDownTimer?.cancel()
                interactionListener?.onAdShown(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.splash
                    )
                )
            }

            override fun onAdClosed(tpAdInfo: TPAdInfo?) {
                AdLogger.logInfo(LOG_TAG, "onAdClosed")
                interactionListener?.onAdExposed(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.splash
                    )
                )
                // The field is not cleared here, only the SDK object is destroyed; onDestroy
                // clears the field.
                splash?.onDestroy()
            }

            override fun onAdLoadFailed(tpAdError: TPAdError?) {
                AdLogger.logInfo(LOG_TAG, "onAdLoadFailed")
                // A failed load stops the timer, so the failure is reported once through
                // onAdFailed and not a second time as onPreloadFailed.
                countDownTimer?.cancel()
                interactionListener?.onAdFailed(AdPlatformType.TRADPLUS, tpAdError?.errorMsg ?: "", null)
            }

            override fun onAdShowFailed(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
                AdLogger.logInfo(LOG_TAG, "onAdShowFailed")
                interactionListener?.onAdFailed(AdPlatformType.TRADPLUS, tpAdError?.errorMsg ?: "", null)
                splash?.onDestroy()
            }

        })
        splash?.loadAd(null)
    }

    private fun startCountDown() {
        countDownTimer?.cancel()
        // Cancelling any earlier timer keeps a single timeout running. Ticks come every 1000 ms
        // and only log; for example, timeoutMillis 5000 logs about once a second and reaches
        // onFinish after about five seconds.
        countDownTimer = object : CountDownTimer(adParams.timeoutMillis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                AdLogger.logInfo(LOG_TAG, "timer down--->>>$millisUntilFinished")
            }

            override fun onFinish() {
                AdLogger.logInfo(LOG_TAG, "timer down--->>>finish")
                // Reaching onFinish means neither an impression nor a load failure arrived in
                // time. If the ad loaded but was not auto-shown, one last showAd is tried.
                // Otherwise, when nothing loaded or the ad was shown without an impression yet,
                // onPreloadFailed is reported, and the SDK object is destroyed only when nothing
                // loaded.
                if (!shown && loaded) {
                    splash?.showAd(adParams.container)
                } else {
                    interactionListener?.onPreloadFailed(AdPlatformType.TRADPLUS)
                    if (!loaded)
                        splash?.onDestroy()
                }
            }
        }.also { it.start() }
    }

    /**
     * Makes the same decision as show but displays into the given container; the loadAd fallback
     * still shows into adParams.container.
     */
    fun showInContainer(container: ViewGroup?) {
        if (preloading) {
            if (splash?.isReady == true) {
                splash?.showAd(container)
                return
            }
        }
        loadAd()
    }

    /**
     * Clearing preloading before the load makes onAdLoaded auto-show; the timer starts right after
     * the load request.
     */
    override fun loadAd() {
        preloading = false
        loadSplashAd()
        startCountDown()
    }

    /**
     * Cancelling the timer first keeps onFinish from touching the splash after release; nulling
     * splash turns later calls into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        splash?.onDestroy()
        splash = null
    }
}
