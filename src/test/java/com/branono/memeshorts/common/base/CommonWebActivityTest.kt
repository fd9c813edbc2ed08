/*
 * Checks that the web screen reached through the "/common/web" route loads the address from its
 * "webUrl" extra into a WebView inside its own container. AppProcess.start fills the route map, so
 * it must run before matchRouteMap, and the server it starts is stopped straight away.
 */
package com.branono.memeshorts.common.base

import android.app.Application
import com.branono.memeshorts.AppProcess
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.common.databinding.CommonWebActivityBindingImpl
import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Test
    fun webRouteOpensTheAddressInsideTheScreen() {
        AppProcess.start().stop() // the process start registers the route; this screen needs no server
        // The !! fails the test here, at the lookup, if the route was never registered.
        val route = matchRouteMap("/common/web")!!

        val app = ApplicationProvider.getApplicationContext<Application>()
        // The class name comes from the route, so the test also fails if the route points at
        // another screen.
        val intent = Intent().setClassName(app, route.className).putExtra("webUrl", "https://legal.example/privacy.html")
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()

        // The binding must be the generated implementation, so the wvContainer read below goes
        // through the real layout.
        assertTrue(activity.binding is CommonWebActivityBindingImpl)
        // The WebView must be the container's first child; any other view there fails the cast.
        val page = activity.binding.wvContainer.getChildAt(0) as WebView
        // The Robolectric shadow records the last URL passed to loadUrl.
        assertEquals("https://legal.example/privacy.html", shadowOf(page).lastLoadedUrl)
    }
}
