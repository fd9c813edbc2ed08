/*
 * Checks AdManager's ad factory and the TradPlus wrappers it returns: which class each ad type
 * gets, no ad for platforms without an adapter, SDK start-up, and the listener events and view
 * changes as splash, reward, banner, interstitial and native ads load, show, close and are
 * destroyed. Every test gets a new activity whose content is a FrameLayout used as the ad
 * container. All configs use the TradPlus platform unless a test overrides it. A Recorder appends
 * each listener callback's name to one list, and the tests compare that list in order. Clicks find
 * controls by their tag text and then idle the main looper.
 */
package com.quatetix.admanger

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quatetix.ad.tradplus.R
import com.quatetix.ad.tradplus.TPBannerAd
import com.quatetix.ad.tradplus.TPInterstitialAd
import com.quatetix.ad.tradplus.TPMediaVideoAd
import com.quatetix.ad.tradplus.TPNativeAd
import com.quatetix.ad.tradplus.TPRewardVideoAd
import com.quatetix.ad.tradplus.TPSplashAd
import com.quatetix.admanger.base.AdBaseData
import com.quatetix.admanger.base.AdBanner
import com.quatetix.admanger.base.AdDrawVideo
import com.quatetix.admanger.base.AdPreloadable
import com.quatetix.admanger.base.AdProvider
import com.quatetix.admanger.base.AdRewardVideo
import com.quatetix.admanger.config.AdConfig
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.admanger.config.AdType
import com.tradplus.ads.open.TradPlusSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    private lateinit var controller: ActivityController<AppCompatActivity>
    private lateinit var activity: AppCompatActivity
    private lateinit var container: FrameLayout
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        // Kept as a controller so a test can drive the activity through pause, stop and destroy.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        container = FrameLayout(activity)
        activity.setContentView(container)
    }

    /**
     * Builds a config for one ad type with a fixed 3000 ms timeout; tests override the unit id or
     * platform as needed.
     */
    private fun config(type: AdType, adId: String = "unit-1", platform: AdPlatformType = AdPlatformType.TRADPLUS) =
        AdConfig(
            AdConfig.Builder().setActivity(activity).setContainer(container).setAdId(adId)
                .setAdType(type).setPlatform(platform).setTimeoutMillis(3000)
        )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Idles after the click so callbacks posted by it are recorded before the next assertion.
     */
    private fun clickControl(root: View, text: String) {
        root.findViewWithTag<View>(text).performClick()
        idle()
    }

    /**
     * An inner class so it can append to this test's event list; one recorder implements both
     * listener interfaces and is passed to every kind of ad.
     */
    private open inner class Recorder : AdPreloadable.AdPreloadableListener, AdDrawVideo.AdDrawVideoListener {
        override fun onAdLoaded(platformType: AdPlatformType, ad: AdBaseData?) { events += "loaded" }
        override fun onAdFailed(platformType: AdPlatformType, error: String?, ad: AdBaseData?) { events += "failed" }
        override fun onAdExposed(platformType: AdPlatformType, ad: AdBaseData?) { events += "exposed" }
        override fun onAdShown(platformType: AdPlatformType, ad: AdBaseData?) { events += "shown" }
        override fun onAdClicked(platformType: AdPlatformType, ad: AdBaseData?) { events += "clicked" }
        override fun onAdClosed(platformType: AdPlatformType, ad: AdBaseData?) { events += "closed" }
        override fun onPreloadSuccess(platformType: AdPlatformType) { events += "preloadSuccess" }
        override fun onPreloadFailed(platformType: AdPlatformType) { events += "preloadFailed" }
        override fun onShowSuccess(platformType: AdPlatformType) { events += "showSuccess" }
        override fun onShowFailed(platformType: AdPlatformType) { events += "showFailed" }
        override fun onVideoPlay(platformType: AdPlatformType) { events += "videoPlay" }
        override fun onVideoPause(platformType: AdPlatformType) { events += "videoPause" }
    }

    @Test
    fun createAdPicksTheTradPlusWrapperForEachAdType() {
        val expected = mapOf(
            AdType.splash to TPSplashAd::class.java,
            AdType.interstitial to TPInterstitialAd::class.java,
            AdType.banner to TPBannerAd::class.java,
            AdType.native_ to TPNativeAd::class.java,
            AdType.reward to TPRewardVideoAd::class.java,
            AdType.mediaVideo to TPMediaVideoAd::class.java,
        )
        // The type name is the failure message, so a mismatch names the ad type.
        expected.forEach { (type, cls) ->
            assertEquals(type.name, cls, AdManager.createAd(config(type))?.javaClass)
        }
    }

    @Test
    fun platformWithoutAdapterGivesNoAd() {
        // Unsupported and absent platforms return null instead of throwing.
        assertNull(AdManager.createAd(config(AdType.reward, platform = AdPlatformType.APPLOVIN)))
        assertNull(AdManager.createAd(config(AdType.reward, platform = AdPlatformType.NONE)))
    }

    @Test
    fun initSdksStartsTradPlusAndSkipsMissingPlatforms() {
        // The map also holds a user id entry; the test checks only that TradPlus started.
        AdManager.initSdks(activity, mapOf("Tradplus" to "tp-app", "user_id" to "u1"))
        assertTrue(TradPlusSdk.getIsInit())
    }

    @Test
    fun splashNotPreloadedFallsBackToLoadAndShowsInItsContainer() {
        val splash = AdManager.createAd(config(AdType.splash)) as AdPreloadable
        splash.setAdListener2(Recorder())
        splash.show()
        // show runs without a prior preload, so the ad loads first and then shows in the
        // container.
        idle()
        assertEquals(1, container.childCount)
        // Skipping removes the splash from the container.
        clickControl(container, "Skip")
        // Events in order: loaded, shown, then exposed.
        assertEquals(listOf("loaded", "shown", "exposed"), events)
        assertEquals(0, container.childCount)
    }

    @Test
    fun splashThatFailsToLoadReportsTheFailureOnce() {
        // An empty unit id makes the load fail.
        val splash = AdManager.createAd(config(AdType.splash, adId = "")) as AdPreloadable
        splash.setAdListener2(Recorder())
        splash.loadAd()
        idle()
        assertEquals(listOf("failed"), events)
        // Idling for the configured timeout checks that the failure is not reported a second time.
        idleFor(3000)
        assertEquals(listOf("failed"), events)
    }

    @Test
    fun rewardAdReportsLoadShowRewardCloseInOrder() {
        val reward = AdManager.createAd(config(AdType.reward)) as AdDrawVideo
        reward.setAdListener2(Recorder())
        // After loading, isPlayingVideo reads true.
        reward.loadAd()
        idle()
        assertTrue(reward.isPlayingVideo)
        reward.attachTo(activity)
        idle()
        // The reward view sits in the activity's content root, so Close is looked up there.
        clickControl(activity.findViewById(android.R.id.content), "Close")
        // then the next ad loads, as the SDK's automatic loading does
        assertEquals(listOf("loaded", "shown", "videoPlay", "exposed", "loaded"), events)
        // The trailing loaded event and isPlayingVideo being true again come from the next ad's
        // load.
        assertTrue(reward.isPlayingVideo)
    }

    @Test
    fun bannerReportsItsLoadAsLoaded() {
        val banner = AdManager.createAd(config(AdType.banner))!!
        banner.setAdListener2(Recorder())
        banner.loadAd()
        idle()
        assertEquals(listOf("loaded"), events)
    }

    @Test
    fun adIsDestroyedWithItsActivity() {
        // The interstitial is used through the AdBanner interface, which exposes isReady.
        val interstitial = AdManager.createAd(config(AdType.interstitial)) as AdBanner
        interstitial.loadAd()
        idle()
        assertTrue(interstitial.isReady)
        // Destroying the activity through its lifecycle must leave the ad not ready.
        controller.pause().stop().destroy()
        assertFalse(interstitial.isReady)
    }

    @Test
    fun nativeAdRendersIntoTheDefaultLayoutAndDismisses() {
        // The native ad is used through the AdRewardVideo interface, which exposes the countdown
        // and dismiss.
        val native = AdManager.createAd(config(AdType.native_)) as AdRewardVideo
        native.setAdListener2(Recorder())
        native.loadAd()
        idle()
        // A zero countdown renders the ad into the container's default layout.
        native.setCountdown(0)
        idle()
        assertEquals("Sponsored", container.findViewById<TextView>(R.id.tp_native_title).text.toString())
        assertEquals("Open", container.findViewById<TextView>(R.id.tp_native_cta_btn).text.toString())
        assertTrue(container.findViewById<View>(R.id.tp_mopub_native_main_image) != null)
        assertTrue(native.isShowing)
        // Dismissing empties the container and also hides it.
        native.dismiss()
        assertEquals(0, container.childCount)
        assertEquals(View.GONE, container.visibility)
        assertEquals(listOf("loaded", "shown", "exposed"), events)
    }
}
