/*
 * Drives launches from the launcher intent through AppProcess and checks the privacy gate, the
 * guest login, the main screen's four tab fragments, the double-back exit, the push-token report
 * and a blank jump_type extra. Each controller opened through open or started is kept in screens,
 * so stop can pause, stop and destroy the ones still alive before the server stops.
 * throughFirstRun is the shared start of most tests: launch, agree to privacy, then take the next
 * started activity as MainActivity.
 */
package com.branono.memeshorts.main

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.App
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.home.ui.fragment.HomeFragment
import com.branono.memeshorts.main.ui.MainActivity
import com.branono.memeshorts.main.ui.PrivacyConfirmDialog
import com.branono.memeshorts.mylist.ui.fragment.MyListFragment
import com.branono.memeshorts.profile.ui.fragment.ProfileFragment
import com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StubServer

/** The program's start from its launcher icon, on the real App and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StubServer
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun start() {
        server = AppProcess.start()
    }

    /** The screens close, so none of them hears the next test's events. */
    @After
    fun stop() {
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Registers the controller before returning its activity, so a test that fails midway still
     * has its screens torn down in stop.
     */
    private fun open(intent: Intent): Activity = AppProcess.open(intent).also { screens += it }.get()

    private fun launch() = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Null when no fragment with that tag was added, which the later-launch test uses to show the
     * gate is skipped.
     */
    private fun privacy(splash: Activity) =
        (splash as FragmentActivity).supportFragmentManager.findFragmentByTag("PrivacyConfirmDialog") as PrivacyConfirmDialog?

    private fun started(): Activity = AppProcess.openNext().also { screens += it }.get()

    private fun throughFirstRun(): MainActivity {
        AppProcess.agreeToPrivacy(launch())
        return started() as MainActivity
    }

    @Test
    fun firstRunWaitsAtThePrivacyGate() {
        val splash = launch()
        AppProcess.idleUntil { privacy(splash)?.dialog?.isShowing == true }
        // Keeps pumping the looper for two seconds of wall time, so the assertions below see the
        // state after that wait and not just the moment the dialog appeared.
        val end = System.currentTimeMillis() + 2_000
        AppProcess.idleUntil { System.currentTimeMillis() > end }

        assertTrue(server.received("/app/user/login").isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun firstAndLaterLaunchesEndOnTheMainScreenWithItsFourTabs() {
        val main = throughFirstRun()
        val logins = server.received("/app/user/login")
        // Every login so far carried type 1; the list's size is kept to show that a later launch
        // adds no login.
        assertEquals(setOf("1"), logins.map { it["type"] }.toSet())
        val tabs = listOf(HomeFragment::class, ShortRecommendFragment::class, MyListFragment::class, ProfileFragment::class)
        AppProcess.idleUntil { main.supportFragmentManager.fragments.map { it::class }.containsAll(tabs) }
        // The home fragment's own tab layout must fill to three tabs, apart from the four tab
        // fragments checked above.
        AppProcess.idleUntil { main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().binding.tabLayout.tabCount == 3 }

        // a later launch passes no gate and keeps the guest
        val splash = launch()
        val again = started() as MainActivity
        assertNull(privacy(splash))
        assertTrue(splash.isFinishing)
        AppProcess.idleUntil { again.supportFragmentManager.fragments.map { it::class }.containsAll(tabs) }
        assertEquals(logins.size, server.received("/app/user/login").size)
    }

    @Test
    fun backTwiceLeavesTheMainScreen() {
        val main = throughFirstRun()
        // Each call sends a down and then an up event for the back key, as one press.
        val back = { listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }

        back()
        assertFalse(main.isFinishing)
        // The first press only shows this toast and keeps the screen; the second finishes it.
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theMainScreenReportsThePushToken() {
        throughFirstRun()
        AppProcess.idleUntil { server.received("/app/push/msg/reports").isNotEmpty() }
        val report = server.received("/app/push/msg/reports").first()
        // The first report must carry type 2 and a non-empty fcmToken; the !! fails the test if
        // the key is absent.
        assertEquals("2", report["type"])
        assertTrue(report["fcmToken"]!!.isNotEmpty())
    }

    @Test
    fun aLaunchWithABlankJumpTypeStillOpensTheMainScreen() {
        throughFirstRun()
        // The launcher intent with jump_type set to an empty string, opened after a full first
        // run.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("jump_type", ""))
        assertTrue(started() is MainActivity)
    }
}
