/*
 * Wraps a TradPlus media video ad whose playback runs in a player supplied by VideoPlayerManager
 * and is shown inside the container given in AdConfig. loadAd hands the SDK playerListener, which
 * gives it a custom player built by the manager; show then takes the loaded video ad, attaches its
 * player and display view into the container and starts it. SDK callbacks are forwarded to an
 * AdFullscreenListener, and the end or skip of a video calls release, which clears the showing
 * flag, destroys the video ad and empties and hides the container. onDestroy tears down both the
 * video ad and the TPMediaVideo.
 */
package com.quatetix.ad.tradplus

import android.view.View
import android.widget.FrameLayout
import com.quatetix.admanger.base.AbsAd
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdFullscreen
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.quatetix.admanger.utils.AdLogger
import com.quatetix.admanger.utils.PriceFormatter
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.base.common.TPVideoAdPlayer
import com.tradplus.ads.base.common.TPVideoPlayerListener
import com.tradplus.ads.mgr.mediavideo.TPCustomMediaVideoAd
import com.tradplus.ads.open.mediavideo.MediaVideoAdListener
import com.tradplus.ads.open.mediavideo.TPMediaVideo

class TPMediaVideoAd(private val adParams: AdConfig) : AbsAd(
    adParams.activity
), AdFullscreen {

    private var mediaVideo: TPMediaVideo? = null
    private var interactionListener: AdFullscreen.AdFullscreenListener? = null
    var customVideoAd: TPCustomMediaVideoAd? = null //视频广告
    /**
     * Created once in init; used both to build the player during load and to place it during show.
     */
    private var playerHelper: VideoPlayerManager? = null
    private var showing = false

    init {
        if (playerHelper == null) {
            playerHelper = VideoPlayerManager()
        }
        mediaVideo = TPMediaVideo(adParams.activity, adParams.adId).apply {
            setAdListener(object : MediaVideoAdListener {

                override fun onAdLoaded(adInfo: TPAdInfo?) {
                    interactionListener?.onAdLoaded(AdPlatformType.TRADPLUS, null)
                }

                override fun onAdFailed(adError: TPAdError?) {
                     // The SDK error is not passed on; the reported message is always an empty
                     // string.
                     interactionListener?.onAdFailed(AdPlatformType.TRADPLUS, "", null)
                }

                override fun onAdClicked(adInfo: TPAdInfo?) {
                    interactionListener?.onAdClicked(AdPlatformType.TRADPLUS,null)
                }

                override fun onAdTapped(adInfo: TPAdInfo?) {
                }

                override fun onAdVideoError(adInfo: TPAdInfo?, adError: TPAdError?) {
                }

                override fun onAdVideoStart(adInfo: TPAdInfo?) {
                    // Stays true until release runs, which is how isShowing tells a playing video
                    // apart from one that is only loaded.
                    showing = true
                    interactionListener?.onAdSkipped(
                        AdPlatformType.TRADPLUS, AdBaseData(
                            adInfo?.adSourceName ?:"",
                            adParams.adId, "",
                            PriceFormatter.toDisplayAmount(adInfo?.ecpm),
                            adInfo?.ecpmPrecision ?: "",
                            AdType.mediaVideo
                        )
                    )
                }

                override fun onAdVideoEnd(adInfo: TPAdInfo?) {
                    interactionListener?.onAdVideoComplete(
                        AdPlatformType.TRADPLUS, AdBaseData(
                            adInfo?.adSourceName ?:"",
                            adParams.adId, "",
                            PriceFormatter.toDisplayAmount(adInfo?.ecpm),
                            adInfo?.ecpmPrecision ?: "",
                            AdType.mediaVideo
                        )
                    )
                    // Completion and skip both end in release, which frees the video ad and hides
                    // the container.
                    this@TPMediaVideoAd.release()
                }

                override fun onAdSkiped(adInfo: TPAdInfo?) {
                    interactionListener?.onAdSkipped(
                        AdPlatformType.TRADPLUS, AdBaseData(
                            adInfo?.adSourceName ?:"",
                            adParams.adId, "",
                            PriceFormatter.toDisplayAmount(adInfo?.ecpm),
                            adInfo?.ecpmPrecision ?: "",
                            AdType.mediaVideo
                        )
                    )
                    this@TPMediaVideoAd.release()
                }

                override fun onAdPause(adInfo: TPAdInfo?) {
                }

                override fun onAdResume(adInfo: TPAdInfo?) {
                }

                override fun onAdProgress(adInfo: TPAdInfo?, progress: Float, time: Double) {
                }
            })
        }
    }

    override fun getPlatformName(): String {
        return adParams.adId
    }

    override fun isReady(): Boolean {
        return mediaVideo?.isReady ?: false
    }

    override fun loadAd() {
        // playerListener is a property declared after the init block, so it is still null while
        // init runs; this must not be called from the constructor.
        mediaVideo?.loadAd(playerListener)
    }

    override fun onDestroy() {
        // Unlike release, this also destroys the TPMediaVideo, and it does not change the
        // container's visibility.
        super.onDestroy()
        customVideoAd?.onDestroy()
        adParams.container?.removeAllViews()
        mediaVideo?.onDestroy()
        mediaVideo = null
    }

    override fun setAdListener2(adInteractionListener: AdProvider.AdListener?) {
        // A listener that is not an AdFullscreenListener becomes null here, so all of this ad's
        // events are then dropped.
        interactionListener = adInteractionListener as? AdFullscreen.AdFullscreenListener
    }

    override fun show() {
        if (mediaVideo?.isReady == true) {
            // mediaVideo is a var, so it is copied to a local val to get a smart cast to non-null.
            val video = mediaVideo
            if (video != null) {
                adParams.container?.visibility = View.VISIBLE
                customVideoAd = video.videoAd
                // Either piece stays null when the SDK object is not of the expected type; a null
                // player is still passed to attachVideo.
                var tpVideoPlayer: TPVideoAdPlayer? =null
                val videoPlayer = customVideoAd?.tpAdVideoPlayer
                if (videoPlayer is TPVideoAdPlayer){
                    tpVideoPlayer = videoPlayer
                }
                var tpAdDisplayContainer: FrameLayout? =null
                val displayContainer = customVideoAd?.adDisplayContainer
                if (displayContainer is FrameLayout){
                    tpAdDisplayContainer = displayContainer
                }
                // Without a FrameLayout display view the video cannot be placed, so nothing starts
                // and only a log line is written, although the container was already made visible
                // above.
                if (tpAdDisplayContainer != null) {
                    tpAdDisplayContainer.visibility = View.VISIBLE
                    val group = adParams.container
                    // With no container in the config the player is not attached, but start is
                    // still called.
                    if (group != null) {
                        playerHelper?.attachVideo(
                            tpVideoPlayer,
                            tpAdDisplayContainer,
                            group
                        )
                    }
                    customVideoAd?.start("")
                } else {
                    AdLogger.logMessage("MultipleAdUtil --->no ad")
                }
            }
        }

    }

    val playerListener: TPVideoPlayerListener = object : TPVideoPlayerListener {
        // 在该方法中传入自定义播放器
        override fun getTPVideoPlayer(): Any {
            // Runs when the SDK asks for a player during loadAd; without an activity no player is
            // created and the fallback below applies.
            val activity = adParams.activity
            val player = if (activity != null) {
                playerHelper?.createPlayer(true, activity)
            } else {
                null
            }
            return player ?: "" //如果返回空白串，则使用sdk内置播放器
        }

        //如果使用自定义播放器，此方法可忽略
        override fun getContentProgressProvider(): Any? {
            return null
        }
    }

    override fun isShowing(): Boolean {
        return showing
    }

    /**
     * Unlike onDestroy it keeps mediaVideo, so isReady can still be queried afterwards.
     */
    override fun release() {
        showing = false
        customVideoAd?.onDestroy()
        adParams.container?.removeAllViews()
        adParams.container?.visibility = View.INVISIBLE
    }

}
