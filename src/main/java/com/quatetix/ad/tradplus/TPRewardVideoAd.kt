/*
 * Wraps a TradPlus rewarded video (TPReward) behind the app's AdDrawVideo interface. The TPReward
 * is built and its listener attached once in init, so each SDK callback goes to whatever
 * AdDrawVideoListener setAdListener2 has stored at that moment. Callbacks that arrive before a
 * listener is set are dropped by the safe call. Callers load with loadAd, check isReady, display
 * with attachTo and call onDestroy last. After onDestroy every method is a no-op because reward is
 * null.
 */
package com.quatetix.ad.tradplus

import android.app.Activity
import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdDrawVideo
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.quatetix.admanger.utils.PriceFormatter
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.reward.RewardAdListener
import com.tradplus.ads.open.reward.TPReward

/**
 * <pre>
 * Description :TradPlus激励视频广告
 * </pre>
 */
class TPRewardVideoAd(private val adParams: AdConfig) : AbsAd(adParams.activity), AdDrawVideo {

    /**
     * Nullable so onDestroy can release it; every use goes through a safe call, so the status
     * checks return false after release.
     */
    private var reward: TPReward? = TPReward(adParams.activity, adParams.adId)
    /**
     * Set only through setAdListener2 and read at callback time, so the listener can be swapped
     * after the SDK listener is attached.
     */
    private var interactionListener: AdDrawVideo.AdDrawVideoListener? = null

    init {
        reward?.setAdListener(object : RewardAdListener {
            override fun onAdLoaded(tpAdInfo: TPAdInfo?) {
                // Each ad-data callback builds an AdBaseData from the TPAdInfo: the source name
                // (empty if absent), this ad id, an empty third field, the ecpm passed through
                // PriceFormatter, the ecpm precision (empty if absent) and the reward type.
                interactionListener?.onAdLoaded(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.reward
                    )
                )
            }

            // A load failure carries only the SDK error message and no ad data.
            override fun onAdFailed(tpAdError: TPAdError?) {
                interactionListener?.onAdFailed(
                    AdPlatformType.TRADPLUS,
                    tpAdError?.errorMsg,
                    null
                )
            }

            override fun onAdVideoStart(tpAdInfo: TPAdInfo?) {

            }

            override fun onAdVideoEnd(tpAdInfo: TPAdInfo?) {

            }

            // A playback error is also reported through onAdFailed, but unlike a load failure it
            // includes the ad data.
            override fun onAdVideoError(tpAdInfo: TPAdInfo?, tpAdError: TPAdError?) {
                interactionListener?.onAdFailed(
                    AdPlatformType.TRADPLUS,
                    tpAdError?.errorMsg,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.reward
                    )
                )
            }

            // Granting the reward is forwarded as onVideoPlay; the video start and end callbacks
            // forward nothing.
            override fun onAdReward(tpAdInfo: TPAdInfo?) {
                interactionListener?.onVideoPlay(AdPlatformType.TRADPLUS)
            }

            override fun onAdImpression(tpAdInfo: TPAdInfo?) {
                interactionListener?.onAdShown(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.reward
                    )
                )
            }

            // Closing the ad is reported to the listener as onAdExposed.
            override fun onAdClosed(tpAdInfo: TPAdInfo?) {
                interactionListener?.onAdExposed(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.reward
                    )
                )
            }

            override fun onAdClicked(tpAdInfo: TPAdInfo?) {
                interactionListener?.onAdClicked(
                    AdPlatformType.TRADPLUS,
                    AdBaseData(
                        tpAdInfo?.adSourceName ?: "",
                        adParams.adId,
                        "",
                        PriceFormatter.toDisplayAmount(tpAdInfo?.ecpm),
                        tpAdInfo?.ecpmPrecision ?: "",
                        AdType.reward
                    )
                )
            }
        })
    }

    override fun isPlayingVideo(): Boolean = reward?.isReady ?: false

    override fun getPlatformName(): String = adParams.adId

    override fun isReady(): Boolean = reward?.isReady ?: false

    override fun loadAd() {
        reward?.loadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        reward?.onDestroy()
        reward = null
    }

    /**
     * Nothing is shown when the activity is null or already finishing.
     */
    override fun attachTo(activity: Activity?) {
        activity?.let {
            if (it.isFinishing) return
            reward?.showAd(it, null)
        }
    }

    override fun setAdListener2(adInteractionListener: AdProvider.AdListener?) {
        // A listener of any other type is cast to null, which silences every callback.
        interactionListener = adInteractionListener as? AdDrawVideo.AdDrawVideoListener
    }
}
