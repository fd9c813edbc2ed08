/*
 * Manages one splash ad through a lazily created singleton: preloadSplash or loadAndShow builds
 * the TradPlus ad, and showSplash displays it. The shared start callback hands control to the main
 * page. The listener fires it on preload failure, load failure or exposure, and showSplash or
 * loadAndShow fire it directly when no ad exists. Only loadAndShow sets hotSplash, so a preloaded
 * ad reports with the value the last loadAndShow left, false by default.
 */
package com.branono.memeshorts.common.ad

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.quatetix.ad.tradplus.TPSplashAd
import com.quatetix.admanger.AdManager
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdPreloadable
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.model.MultipleAdInfoDetail
import com.branono.memeshorts.common.model.enums.AdSceneType
import com.branono.memeshorts.common.util.AppTextUtils
import com.therouter.TheRouter
import kotlin.LazyThreadSafetyMode
import stats.AdImpressionCounter

/**
 * 开屏广告管理器
 * 职责：
 * 1. 加载开屏广告并跟踪展示
 * 2. 广告失败或曝光后回调启动主页面
 * 3. 管理广告实例
 */
class SplashAdManager {

    private var splashAd: TPSplashAd? = null
    private var start: () -> Unit = {}
    private var hotSplash: Boolean = false

    companion object {
        // 懒加载单例，线程安全
        @get:JvmName("lazyInstance")
        private val instance: SplashAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SplashAdManager()
        }

        fun getInstance(): SplashAdManager = instance
    }

    /**
     * 加载开屏广告
     * @param activity  上下文
     * @param container 容器
     * @param adPositionId 广告位置ID
     */
    private fun loadSplashAd(
        activity: AppCompatActivity,
        container: ViewGroup? = null,
        adPositionId: String
    ) {
        // 创建广告配置
        val adConfig = AdConfig(
            AdConfig.Builder()
                .setContainer(container)
                .setActivity(activity)
                .setAdId(adPositionId)
                .setPlatform(AdPlatformType.TRADPLUS)
                .setTimeoutMillis(5000)
                .setAdType(AdType.splash)
        )
        // 转换类型
        splashAd = AdManager.createAd(adConfig) as? TPSplashAd
        // A missing asset yields an empty config string rather than skipping onResult.
        val configFile = AppTextUtils.readAssetText("tp_splash_config.txt") ?: ""
        (splashAd as? TPSplashAd)?.onResult(configFile)
        splashAd?.setAdListener2(object : AdPreloadable.AdPreloadableListener {
            override fun onPreloadSuccess(adPlatformType: AdPlatformType) {
            }

            override fun onPreloadFailed(adPlatformType: AdPlatformType) {
                start.invoke()
            }

            override fun onAdLoaded(adPlatformType: AdPlatformType, data: AdBaseData?) {
            }

            override fun onAdClicked(adPlatformType: AdPlatformType, data: AdBaseData?) {
            }

            override fun onAdClosed(adPlatformType: AdPlatformType, data: AdBaseData?) {
            }

            override fun onAdFailed(
                adPlatformType: AdPlatformType,
                errorMsg: String?,
                data: AdBaseData?
            ) {
                start.invoke()
            }

            override fun onAdExposed(adPlatformType: AdPlatformType, data: AdBaseData?) {
                // Exposure, like the two failure callbacks, runs start, so the main-page callback
                // does not wait for onAdClosed, which is empty.
                start.invoke()
            }

            override fun onShowSuccess(adPlatformType: AdPlatformType) {
            }

            override fun onShowFailed(adPlatformType: AdPlatformType) {
            }

            override fun onAdShown(adPlatformType: AdPlatformType, data: AdBaseData?) {
                if (adPlatformType == AdPlatformType.TRADPLUS) {
                    val params = hashMapOf<String, Any?>(
                        "ad_platform" to (data?.adPlatform ?: ""), // 广告源
                        "revenue" to (data?.revebue ?: ""), // 预估收益
                        "video_id" to 0, // 视频id
                        "ad_kind" to AdKind.SPLASH.description, // 广告类型
                        "ad_type" to if (hotSplash) AdSceneType.OPEN_APP_HOT_SPLASH.value else AdSceneType.OPEN_APP_COLD_SPLASH.value, // 广告位类型
                        "mediation_platform" to AdPlatformType.TRADPLUS.value// 聚合平台
                    )
                    TheRouter.get(IAdService::class.java)
                        ?.trackAdEvent("AdPaid", params) { }
                }
            }
        })
    }

    /**
     * 展示开屏广告
     * @param container 容器
     * @param startMain 启动主页面
     */
    fun showSplash(container: ViewGroup?, startMain: () -> Unit) {
        start = startMain
        // start is stored first so the existing ad's listener callbacks run this caller's
        // startMain. With no ad, because preloadSplash skipped loading or release cleared it, the
        // main page starts at once.
        if (splashAd == null) {
            startMain.invoke()
        } else {
            splashAd!!.showInContainer(container)
            // Unlike the interstitial manager, the impression count rises when the show is
            // requested, not in onAdShown.
            AdImpressionCounter.setCount(AdImpressionCounter.getCount() + 1)
        }
    }

    /**
     * 预加载开屏广告
     * @param adInfoDetail 广告位详情
     * @param context 上下文
     */
    fun preloadSplash(adInfoDetail: MultipleAdInfoDetail?, context: AppCompatActivity) {
        adInfoDetail?.let {
            // Only a non-empty mediationId with platform equal to 2 is loaded; otherwise splashAd
            // keeps its previous value, which may be null. The ad is built without a container,
            // which showSplash supplies later.
            if (it.mediationId?.isNotEmpty() == true && it.platform == 2) {
                // 创建加载开屏广告
                loadSplashAd(context, null, it.mediationId)
                splashAd?.preload()
            }
        }
    }

    fun release() {
        // After release, showSplash goes straight to startMain until another ad is loaded.
        splashAd = null
    }

    fun loadAndShow(
        context: AppCompatActivity,
        container: ViewGroup? = null,
        adId: String,
        hotSplash: Boolean = false,
        startMain: () -> Unit
    ) {
        // 热启动广告
        this.hotSplash = hotSplash
        // 启动主页面
        this.start = startMain
        // 创建加载开屏广告
        loadSplashAd(context, container, adId)
        // When createAd gave no TPSplashAd, the safe call yields null and the elvis branch starts
        // the main page immediately; otherwise start runs later from the listener.
        splashAd?.loadAd() ?: run {
            startMain.invoke()
        }
    }
}
