/*
 * Runs a first launch with the system property memeshorts.install.referrer set, agrees to privacy
 * and follows the start chain to the main screen. It checks that the referrer string is kept as
 * install data and sent once as installData to /app/user/adNme. After five seconds of main-looper
 * time, the next started screen must be the player for book 1002, with exactly one
 * /app/report/sdk/status request recorded.
 */
package com.branono.memeshorts.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.App
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import stats.AdImpressionCounter
import java.time.Duration

/** A first run from an install link that names a drama: attribution, install data and the push-action poll. */
@RunWith(RobolectricTestRunner::class)
class InstallReferrerTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = AppProcess.start()
        // Set before the launch so the app can read it during the start chain, and cleared in stop
        // so later tests in the same JVM start without it.
        System.setProperty("memeshorts.install.referrer", "utm_source=ads&bookId=1002")
    }

    @After
    fun stop() {
        System.clearProperty("memeshorts.install.referrer")
        server.stop()
    }

    @Test
    fun theReferrersDramaOpensInThePlayerThroughThePushActionPoll() {
        AppProcess.agreeToPrivacy(AppProcess.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get())
        AppProcess.openNext()

        AppProcess.idleUntil { server.received("/app/user/adNme").isNotEmpty() }
        assertEquals("utm_source=ads&bookId=1002", AdImpressionCounter.getInstallData())
        assertEquals("utm_source=ads&bookId=1002", server.received("/app/user/adNme").single()["installData"])
        // the poll's first round, 5 s on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val player = AppProcess.openNext().get() as EllatiaActivity
        assertEquals(1, server.received("/app/report/sdk/status").size)
        assertEquals(1002, player.bookId)
    }
}
