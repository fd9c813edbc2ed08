package com.branono.memeshorts.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.pay.GooglePayHandler
import com.branono.memeshorts.App
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.main.ui.MainActivity
import com.branono.memeshorts.main.ui.SplashActivity
import com.therouter.TheRouter
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import stats.AdImpressionCounter
import java.time.Duration

/** Back from the background, the app shows its splash again: with the splash ad, unless the user is VIP. */
@RunWith(RobolectricTestRunner::class)
class HotStartTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppProcess.start()
    }

    @After
    fun stop() = server.stop()

    /** A finished screen goes away, as the system takes it down. */
    private fun gone(screen: ActivityController<out Activity>) {
        AppProcess.idleUntil { screen.get().isFinishing }
        screen.pause().stop().destroy()
    }

    /** The only screen goes to the background and comes back, as the process lifecycle sees it. */
    private fun backAndForth(main: ActivityController<out Activity>): ActivityController<out Activity> {
        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.restart().resume()
        return AppProcess.openNext()
    }

    @Test
    fun theHotSplashShowsItsAdToAUserWhoIsNotVipOnly() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        AppProcess.agreeToPrivacy(splash.get())
        gone(splash)
        val main = AppProcess.openNext()
        // the main screen preloads the hot splash ad once the user is known
        AppProcess.idleUntil { (main.get() as MainActivity).viewModel.hotSplashAds.value != null }

        val hot = backAndForth(main)
        assertTrue((hot.get() as SplashActivity).showHotSplashAd)
        assertEquals(1, AdImpressionCounter.getCount())
        // the ad shows in the splash's ad layout until skipped, and the splash closes back to the same main screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        hot.get().findViewById<ViewGroup>(R.id.ad_layout).findViewWithTag<View>("Skip").performClick()
        gone(hot)
        assertNull(shadowOf(app).nextStartedActivity)

        // a week of VIP, confirmed by the server as after a purchase, and the user info read again
        val model = EntryPointAccessors.fromApplication(app, GooglePayHandler.CommonModelEntryPoint::class.java).getCommonModel()
        runBlocking { model.googlePay(mapOf("productToken" to "tok-vip", "goodsId" to 11, "productId" to "vip_week")) }
        val user = TheRouter.get(IUserinfoService::class.java)!!
        user.refreshUserInfo()
        AppProcess.idleUntil { user.isAccountActive() }

        val vipHot = backAndForth(main)
        assertTrue((vipHot.get() as SplashActivity).showHotSplashAd)
        gone(vipHot)
        assertEquals(1, AdImpressionCounter.getCount())
    }
}
