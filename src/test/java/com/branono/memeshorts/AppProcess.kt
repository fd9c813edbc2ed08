package com.branono.memeshorts

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.util.LruCache
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.session.UserSession
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.main.ui.PrivacyConfirmDialog
import com.therouter.TheRouter
import com.therouter.setContext
import com.therouter.router.initedRouteMap
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.time.Duration

/**
 * What a device's process start gives the program before its first screen. Robolectric builds a new
 * App for every test in one JVM and creates none of the manifest's content providers, so a test that
 * runs the program starts them here (Firebase, TheRouter, androidx.startup), against a new stand-in
 * server. What the process keeps in memory from an earlier test goes first, as a new process has it:
 * TheRouter's service cache (services bound to that test's App and server) and application context,
 * and the session's token.
 */
object AppProcess {
    fun start(): StubServer {
        // animations end at once, as on a device with animations off: Robolectric would otherwise move the clock on
        // a frame for each frame they ask, so the splash's 5 s progress bar would use up its 5 s splash ad in one idle
        ValueAnimator.setDurationScale(0f)
        val server = StubServer.start()
        System.setProperty("memeshorts.api.url", server.baseUrl())
        val bin = Class.forName("com.therouter.inject.RouterInjectKt").getDeclaredMethod("access\$getMRecyclerBin\$p").invoke(null)
        val field = { name: String -> bin.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(bin) }
        (field("mCacher") as LruCache<*, *>).evictAll()
        (field("m2ndCacher") as MutableMap<*, *>).clear()
        (field("singletonMap") as MutableMap<*, *>).clear()
        UserSession.clearSession()
        val app = ApplicationProvider.getApplicationContext<App>()
        setContext(app)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        // TheRouter builds its route map and autowired parsers on its own threads
        idleUntil { initedRouteMap && TheRouter.parserList.isNotEmpty() }
        return server
    }

    /** The guest login the splash runs after the privacy dialog. */
    fun signInGuest() {
        TheRouter.get(ILoginService::class.java)!!.refreshLogin()
        idleUntil { UserSession.getToken() != null }
    }

    /** Agrees to the privacy dialog on a first run's splash, once it shows. */
    fun agreeToPrivacy(splash: Activity) {
        val privacy = { (splash as FragmentActivity).supportFragmentManager.findFragmentByTag("PrivacyConfirmDialog") as PrivacyConfirmDialog? }
        idleUntil { privacy()?.dialog?.isShowing == true }
        privacy()!!.binding.btnAgree.performClick()
    }

    /** Runs the main looper while the server and background work answer, until done (10 s at most). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** Opens the screen an intent names, resolved through the manifest as a device does. */
    fun open(intent: Intent): ActivityController<out Activity> {
        val name = ApplicationProvider.getApplicationContext<App>().packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup()
    }

    /** Opens the next screen the program starts. */
    fun openNext(): ActivityController<out Activity> {
        var next: Intent? = null
        idleUntil { shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity?.also { next = it } != null }
        return open(next!!)
    }

    /** A bare screen on the app's own activity component, to hold one of its fragments. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        private val components = ActivityComponentManager(this)
        override fun generatedComponent(): Any = components.generatedComponent()
    }
}
