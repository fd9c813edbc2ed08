/*
 * Creates, loads, shows and tears down the ads of one playback screen, all built through AdManager
 * on the TRADPLUS platform. initAds must run first: it keeps the activity only through a weak
 * reference and sends each AdInfoListBean, by its location string, to one of four init methods.
 * Those methods fill startAds, pauseAds, rewardAd and bannerAd and start loading them. The public
 * show methods later pick from that state, while shared listeners count impressions in
 * AdImpressionCounter and send AdPaid events through IAdService, tagged with videoId. destroyAds
 * releases only the start and pause ads.
 */
package com.branono.memeshorts.common.ad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quatetix.ad.tradplus.TPMediaVideoAd
import com.quatetix.ad.tradplus.TPNativeAd
import com.quatetix.admanger.AdManager
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdBanner
import com.quatetix.admanger.base.AdDrawVideo
import com.quatetix.admanger.base.AdFullscreen
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.base.AdRewardVideo
import com.quatetix.admanger.base.AdSplash
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.model.AdLocation
import com.branono.memeshorts.common.model.enums.AdSceneType
import com.branono.memeshorts.common.util.AppLogger
import com.therouter.TheRouter
import com.tradplus.ads.base.bean.MixAdInfo
import com.tradplus.ads.mgr.TPResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stats.AdImpressionCounter
import java.lang.ref.WeakReference

class EllatiaAdManager {
    private val userInfoService: IUserinfoService by lazy {
        createUserInfoService()
    }
    /**
     * Index into startAds for the ROTATE strategy; with showCount and maxShowCount it makes each
     * start ad show three times before the next one takes over.
     */
    private var currentIndex = 0
    private val maxShowCount = 3
    private var showCount = 0
    /**
     * Sent as video_id in every AdPaid event; until setVideoId is called, the events carry the
     * integer 0 instead.
     */
    private var videoId: String? = null
    /**
     * Weak so this manager does not keep a finished activity alive; it is read through the
     * activity getter, which yields null once the activity is collected.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var rewardAd: AdDrawVideo? = null
    private var bannerAd: AdSplash? = null
    /**
     * Pause between successive start-ad loads in initStartAds.
     */
    private val intervalMillis = 3500L
    private val pauseAds = mutableListOf<AdProvider>()
    private val startAds = mutableListOf<AdProvider>()
    /**
     * Gets one entry per ad entry of a start bean, even when that entry's kind creates no ad, so
     * it can be longer than startAds; PRICE_FIRST ranks from it.
     */
    private val mediationIds = mutableListOf<String>()
    /**
     * Only set here, so showStartAds follows ROTATE unless this initial value changes.
     */
    private var strategy = MultipleAdStrategy.ROTATE
    private var closeAdCallback: (() -> Unit)? = null

    /**
     * Uses only the first entry of the bean and returns quietly on an empty list; the created ad
     * is kept only if it is an AdDrawVideo, and loading starts at once so showRewardAd can find it
     * ready.
     */
    private fun initRewardAd(bean: AdInfoListBean) {
        AppLogger.logError("EllatiaActivity ---> initRewardAd ")
        val adDetailBean = bean.adList.firstOrNull() ?: return
        AppLogger.logError("EllatiaActivity ---> initRewardAd adid ==>" + adDetailBean.mediationId)
        val config =
            AdConfig(
                AdConfig.Builder().setActivity(activity).setAdId(adDetailBean.mediationId).setAdType(AdType.reward)
                    .setPlatform(AdPlatformType.TRADPLUS)
            )

        val ad = AdManager.createAd(config)
        rewardAd = ad as? AdDrawVideo
        AppLogger.logError("EllatiaActivity ---> loadAd" + rewardAd + " ")
        rewardAd?.loadAd()

    }

    /**
     * Builds one pause ad per entry: media-video entries go into the video container with
     * fullscreenListener, and native entries go into the pop container with adListener. Other
     * kinds, and ads whose cast fails, are skipped, so pauseAds keeps the list order minus those.
     * Each ad starts loading immediately.
     */
    private fun initPauseAds(bean: AdInfoListBean, popContainer: ViewGroup?, popVideoContainer: ViewGroup?) {
        for (adDetailBean in bean.adList) {
            var ad: AdProvider? = null
            if (adDetailBean.adKind == AdKind.MEDIAVIDEO.code) {
                val config = AdConfig(
                    AdConfig.Builder().setActivity(activity)
                        .setAdId(adDetailBean.mediationId)
                        .setAdType(AdType.mediaVideo)
                        .setContainer(popVideoContainer)
                        .setPlatform(AdPlatformType.TRADPLUS)
                )
                val createAd = AdManager.createAd(config)
                ad = createAd as? AdFullscreen
                ad?.setAdListener2(fullscreenListener)
                ad?.loadAd()
            } else if (adDetailBean.adKind == AdKind.NATIVE.code) {
                val config = AdConfig(
                    AdConfig.Builder()
                        .setActivity(activity)
                        .setAdId(adDetailBean.mediationId)
                        .setAdType(AdType.native_)
                        .setContainer(popContainer)
                        .setPlatform(AdPlatformType.TRADPLUS)
                )
                val createAd = AdManager.createAd(config)
                ad = createAd as? AdRewardVideo
                ad?.setAdListener2(adListener)
                ad?.loadAd()
            }
            if (ad != null) {
                pauseAds.add(ad)
            }
        }
    }

    /**
     * Does nothing if the activity is already gone. Ads are created here but not loaded; loading
     * happens afterwards, one at a time.
     */
    private fun initStartAds(bean: AdInfoListBean, overlayContainer: ViewGroup?) {
        activity?.let { safeActivity ->
            bean.adList.forEach { startAd ->
                mediationIds.add(startAd.mediationId)
                var ad: AdProvider? = null
                if (startAd.adKind == AdKind.INTERSTITIAL.code) {
                    val config = AdConfig(
                        AdConfig.Builder()
                            .setActivity(safeActivity)
                            .setAdId(startAd.mediationId)
                            .setAdType(AdType.interstitial)
                            .setPlatform(AdPlatformType.TRADPLUS)
                    )
                    val createAd = AdManager.createAd(config)
                    // Interstitial entries are kept only if the created object is an AdBanner,
                    // which showAd later attaches to the activity.
                    ad = createAd as? AdBanner
                    ad?.setAdListener2(adListener)
                } else if (startAd.adKind == AdKind.NATIVE.code) {
                    val config = AdConfig(
                        AdConfig.Builder()
                            .setActivity(safeActivity)
                            .setAdId(startAd.mediationId)
                            .setAdType(AdType.native_)
                            .setContainer(overlayContainer)
                            .setPlatform(AdPlatformType.TRADPLUS)
                    )
                    val createAd = AdManager.createAd(config)
                    ad = createAd as? AdRewardVideo
                    ad?.setAdListener2(adListener)
                }
                if (ad != null) {
                    startAds.add(ad)
                }
            }
            // Load ads sequentially
            safeActivity.lifecycleScope.launch {
                for (ad in startAds.toList()) {
                    ad.loadAd()
                    delay(intervalMillis)
                }
            }
        }
    }

    /**
     * Only the first entry is used; the ad is kept if it is an AdSplash and is shown later by
     * showBannerAd.
     */
    private fun initBannerAd(bean: AdInfoListBean, bannerContainer: ViewGroup?) {
        val nativeAd = bean.adList.firstOrNull() ?: return
        val config = AdConfig(
            AdConfig.Builder().setActivity(activity).setAdId(nativeAd.mediationId).setAdType(AdType.banner)
                .setContainer(bannerContainer)
                .setPlatform(AdPlatformType.TRADPLUS)
        )
        bannerAd = AdManager.createAd(config) as? AdSplash
        bannerAd?.loadAd()
    }

    /**
     * Shared by native pause ads and all start ads, so a shown ad from either set is reported
     * under PLAY_MIDDLE_INTERSTITIAL and adds one to the impression count.
     */
    private val adListener = object : AdProvider.AdListener {
        override fun onAdLoaded(type: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdFailed(type: AdPlatformType, error: String?, data: AdBaseData?) {
        }

        override fun onAdShown(type: AdPlatformType, data: AdBaseData?) {
            reportAdPaid(data, AdSceneType.PLAY_MIDDLE_INTERSTITIAL)
            AdImpressionCounter.setCount(AdImpressionCounter.getCount() + 1)
        }

        override fun onAdClicked(type: AdPlatformType, data: AdBaseData?) {

        }

        override fun onAdExposed(type: AdPlatformType, data: AdBaseData?) {
            // Lets the caller of showStartAds react to exposure; the callback is null until
            // showStartAds has stored one.
            closeAdCallback?.invoke()
        }

        override fun onAdClosed(type: AdPlatformType, data: AdBaseData?) {
        }

    }
    /**
     * Used only by media-video pause ads: a show adds one impression, and the AdPaid report is
     * sent on skip rather than on show.
     */
    private val fullscreenListener = object : AdFullscreen.AdFullscreenListener {
        override fun onAdLoaded(type: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdFailed(type: AdPlatformType, error: String?, data: AdBaseData?) {
        }

        override fun onAdShown(type: AdPlatformType, data: AdBaseData?) {
            AdImpressionCounter.setCount(AdImpressionCounter.getCount() + 1)
        }

        override fun onAdRewarded(type: AdPlatformType, data: AdBaseData) {
        }

        override fun onAdClosed(type: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdVideoComplete(type: AdPlatformType, data: AdBaseData) {
        }

        override fun onAdClicked(type: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdExposed(type: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdSkipped(type: AdPlatformType, data: AdBaseData) {
            reportAdPaid(data, AdSceneType.ELLATIA_PAUSE_NATIVE)
        }

    }

    /**
     * Null before initAds or after the activity is garbage collected; every builder call in this
     * class takes its activity from here or from this value.
     */
    private val activity: AppCompatActivity?
        get() = activityRef?.get()

    /**
     * Turns ad unit ids into MixAdInfo objects, skipping empty ids, and returns the list that
     * TPResult().handleMix gives for them; null or empty input gives an empty list without calling
     * handleMix.
     */
    private fun toMixAdInfos(ids: List<String>?): List<MixAdInfo> {
        if (ids.isNullOrEmpty()) return emptyList()
        val resources = mutableListOf<MixAdInfo>()
        for (id in ids) {
            if (id.isNotEmpty()) {
                val info = MixAdInfo()
                info.adUnitId = id
                resources.add(info)
            }
        }
        return TPResult().handleMix(resources)
    }

    fun setVideoId(videoId: String) {
        this.videoId = videoId
    }


    /**
     * Destroys start and pause ads only; rewardAd and bannerAd are left as they are, and both
     * lists keep their entries.
     */
    fun destroyAds() {
        startAds.forEach {
            it.destroy()
        }
        pauseAds.forEach {
            it.destroy()
        }
    }


    /**
     * Must run before any show method. Start and pause beans append to their lists, so repeated
     * locations add more ads, while a second banner or reward bean replaces the earlier ad;
     * unknown locations are ignored.
     */
    fun initAds(
        adInfoList: List<AdInfoListBean>,
        context: AppCompatActivity,
        bannerAdContainer: ViewGroup?,
        adContainer: ViewGroup?,
        adVideoContainer: ViewGroup?
    ) {
        activityRef = WeakReference(context)
        AppLogger.logError("EllatiaActivity ---> adInfoList Size= " + adInfoList.size)
        for (bean in adInfoList) {

            // The location is compared by its string form against each AdLocation's location
            // value.
            when (bean.location.toString()) {
                AdLocation.PLAY_START.location -> {
                    initStartAds(bean, adContainer)
                }

                AdLocation.PLAY_BANNER.location -> {
                    initBannerAd(bean, bannerAdContainer)
                }

                AdLocation.PLAY_PAUSE2.location -> {
                    initPauseAds(bean, adContainer, adVideoContainer)
                }

                AdLocation.CHARGE_BANNER.location -> {
                    initRewardAd(bean)
                }

                else -> {}
            }
        }

    }

    /**
     * First access triggers the lazy lookup, which throws if no IUserinfoService is registered
     * with TheRouter.
     */
    fun getUserInfoServiceValue() = userInfoService

    /**
     * Collects the showing pause ads first, then closes them: native ads are dismissed and
     * media-video ads are released. isShowing is compared with true, so a null value counts as not
     * showing; ads of other types are left alone.
     */
    fun closeShowingAds() {
        val closeAdList = pauseAds.filter {
            when (it) {
                is TPNativeAd -> {
                    it.isShowing == true
                }

                is TPMediaVideoAd -> {
                    it.isShowing == true
                }

                else -> false
            }
        }
        closeAdList.forEach {
            if (it is TPNativeAd) {
                it.dismiss()
            } else if (it is TPMediaVideoAd) {
                it.release()
            }
        }
    }

    /**
     * Acts only when a reward ad exists and its isPlayingVideo flag is true; otherwise the
     * callback is never called. The listener is replaced before attachTo so that the callbacks of
     * this showing reach it.
     */
    fun showRewardAd(activity: AppCompatActivity, rewarArrivedCallBack: () -> Unit) {
        AppLogger.logError("准备广告..." + rewardAd)
        rewardAd?.let { rewardVideo ->
            if (rewardVideo.isPlayingVideo) {
                rewardVideo.setAdListener2(object : AdDrawVideo.AdDrawVideoListener {
                    override fun onAdLoaded(type: AdPlatformType, data: AdBaseData?) {

                    }

                    override fun onAdFailed(type: AdPlatformType, error: String?, data: AdBaseData?) {

                    }

                    override fun onAdShown(type: AdPlatformType, data: AdBaseData?) {
                        reportAdPaid(data, AdSceneType.ELLATIA_REWARD)
                    }

                    override fun onVideoPlay(type: AdPlatformType) {
                        AppLogger.logError("EllatiaActivity ---> unlock onRewardArrived ")
                        // The reward callback fires when the video starts playing, not on
                        // completion or close.
                        rewarArrivedCallBack.invoke()
                    }

                    override fun onVideoPause(type: AdPlatformType) {
                    }

                    override fun onAdExposed(type: AdPlatformType, data: AdBaseData?) {

                    }

                    override fun onAdClicked(type: AdPlatformType, data: AdBaseData?) {
                    }

                    override fun onAdClosed(type: AdPlatformType, data: AdBaseData?) {
                    }
                })
                rewardVideo.attachTo(activity)
            }
        }
    }

    /**
     * Takes the first pause ad that is ready, for example the second when the first is still
     * loading; if none is ready, nothing is shown.
     */
    fun showPauseAd() {
        val readyAd = pauseAds.firstOrNull()?.takeIf { it.isReady }
            ?: pauseAds.drop(1).firstOrNull { it.isReady }
        if (readyAd is AdFullscreen) {
            readyAd.show()
        } else if (readyAd is AdRewardVideo) {
            // Among native ads, only TPNativeAd instances are shown; this inflates the pop layout
            // and wires its close button.
            if (readyAd is TPNativeAd) {
                readyAd.showAd(R.layout.common_native_pop_ad_container) { adContainer ->
                    bindCloseButton(readyAd, adContainer)
                }
            }

        }

    }

    /**
     * Returns early when there are no start ads, keeping any earlier callback. Otherwise the
     * callback is stored for adListener's onAdExposed before an ad is picked.
     */
    fun showStartAds(closeAdCallback: () -> Unit) {
        if (startAds.isEmpty()) return
        this.closeAdCallback = closeAdCallback
        when (strategy) {
            MultipleAdStrategy.ROTATE -> {
                // Example with two start ads: calls one to three show index 0. On the fourth call,
                // showCount is 3, so the index becomes 1 and the count restarts; after three more
                // calls, the index wraps back to 0.
                if (showCount >= maxShowCount) {
                    currentIndex = (currentIndex + 1) % startAds.size
                    showCount = 0
                }
                AppLogger.logError("MultipleAdUtil  -->ROTATE currentIndex=$currentIndex" + "|| AdCount=$showCount")
                showAd(startAds[currentIndex])
                showCount++
            }

            MultipleAdStrategy.PRICE_FIRST -> {
                if (mediationIds.isEmpty()) return
                // The first MixAdInfo from toMixAdInfos is taken as the best, and the start ad
                // whose getPlatformName equals its ad unit id is shown; if none matches, nothing
                // is shown.
                toMixAdInfos(mediationIds)
                    .firstOrNull()
                    ?.let { bestAdInfo ->
                        startAds.firstOrNull { it.getPlatformName() == bestAdInfo.adUnitId }
                            ?.let { showAd(it) }
                    }
            }

            MultipleAdStrategy.FALLBACK -> {
                startAds.firstOrNull()?.takeIf { it.isReady }?.let {
                    showAd(it)
                    // Returns from showStartAds, so the second lookup runs only when the first ad
                    // is not ready.
                    return
                }
                startAds.drop(1).firstOrNull { it.isReady }?.let {
                    showAd(it)
                }
            }
        }
    }

    /**
     * AdBanner ads attach to the activity if it still exists; AdRewardVideo ads are shown through
     * setCountdown with the native container layout; any other object is ignored.
     */
    private fun showAd(interstitialAd: Any?) {
        if (interstitialAd is AdBanner) {
            AppLogger.logError("MultipleAdUtil --->show InterstitialAdUtil")

            activity?.let {
                interstitialAd.attachTo(it)
            }
        } else if (interstitialAd is AdRewardVideo) {
            AppLogger.logError("MultipleAdUtil --->show NativeAdUtil")
            interstitialAd.setCountdown(R.layout.common_native_ad_container)
        }
    }

    /**
     * A null container returns before anything is shown. A fresh BannerAdListener2 is set on every
     * call, replacing the earlier one.
     */
    fun showBannerAd(bannerContainer: ViewGroup?, adViewHeightCallBack: () -> Unit) {
        if (bannerContainer == null) return
        bannerAd?.setAdListener2(BannerAdListener2(adViewHeightCallBack, this))
        bannerAd?.show()
    }

    /**
     * A nested class rather than an inner one, so it takes the manager explicitly to read its
     * private videoId.
     */
    class BannerAdListener2(
        private val adViewHeightCallBack: () -> Unit,
        private val adManager: EllatiaAdManager
    ) : AdProvider.AdListener {

        override fun onAdLoaded(type: AdPlatformType, data: AdBaseData?) {

        }

        override fun onAdFailed(type: AdPlatformType, error: String?, data: AdBaseData?) {

        }

        override fun onAdShown(type: AdPlatformType, data: AdBaseData?) {
            // The height callback runs on every show, before the platform check and whatever its
            // result.
            adViewHeightCallBack.invoke()
            if (type == AdPlatformType.TRADPLUS) {
                // A missing platform or revenue becomes an empty string and a missing video id
                // becomes 0, matching the map that reportAdPaid builds.
                val adPaidInfoMap = hashMapOf(
                    "ad_platform" to (data?.adPlatform ?: ""),
                    "revenue" to (data?.revebue ?: ""),
                    "video_id" to (adManager.videoId ?: 0),
                    "ad_type" to AdSceneType.ELLATIA_BANNER.value,
                    "ad_kind" to AdKind.BANNER.description,
                    "mediation_platform" to AdPlatformType.TRADPLUS.value
                )
                TheRouter.get(IAdService::class.java)?.trackAdEvent(
                    "AdPaid", adPaidInfoMap
                ) { }
            }
        }

        override fun onAdClicked(type: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdExposed(type: AdPlatformType, data: AdBaseData?) {
        }

        override fun onAdClosed(type: AdPlatformType, data: AdBaseData?) {
        }

    }

    //for dismiss popup native ad
    private fun closeNativeAd(ad: AdProvider, view: View) {
        (ad as TPNativeAd).dismiss()
    }

    /**
     * The container must hold an ImageView with id closeAd. A click dismisses the ad, which
     * closeNativeAd casts to TPNativeAd, so only TPNativeAd instances may be passed.
     */
    private fun bindCloseButton(
        ad: AdProvider,
        adContainer: ViewGroup
    ) {
        adContainer.findViewById<ImageView>(R.id.closeAd).setOnClickListener { view ->
            closeNativeAd(ad, view)
        }
    }


    /**
     * The !! makes a missing IUserinfoService registration fail with an exception on first use.
     */
    private fun createUserInfoService(): IUserinfoService {
        return TheRouter.get(IUserinfoService::class.java)!!
    }

    /**
     * Discards the Boolean result of trackAdEvent.
     */
    private fun ignoreResult(b: Boolean) = Unit
    /**
     * Sends one AdPaid event, and nothing when the data is null. Platform and revenue fall back to
     * empty strings, and video_id falls back to 0.
     */
    private fun reportAdPaid(adinfo: AdBaseData?, adSceneType: AdSceneType) {
        if (adinfo == null) return
        val name = adinfo.adPlatform
        val value = adinfo.revebue
        val adType = adinfo.adType
        val adData = hashMapOf<String, Any>()

        adData["ad_platform"] = name ?: ""
        adData["revenue"] = value ?: ""
        adData["video_id"] = videoId ?: 0
        // ad_kind comes from the ad's type; a type outside these six leaves the key out.
        when (adType) {
            AdType.splash -> adData["ad_kind"] = AdKind.SPLASH.description
            AdType.interstitial -> adData["ad_kind"] = AdKind.INTERSTITIAL.description
            AdType.native_ -> adData["ad_kind"] = AdKind.NATIVE.description
            AdType.banner -> adData["ad_kind"] = AdKind.BANNER.description
            AdType.mediaVideo -> adData["ad_kind"] = AdKind.MEDIAVIDEO.description
            AdType.reward -> adData["ad_kind"] = AdKind.REWARD.description
        }
        adData["mediation_platform"] = AdPlatformType.TRADPLUS.value
        adData["ad_type"] = adSceneType.value
        TheRouter.get(IAdService::class.java)?.trackAdEvent(
            "AdPaid", adData
        ) { this.ignoreResult(it) }
    }

}
