package com.branono.memeshorts.common.base

import a.RouterMap__TheRouter__241294408
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.common.databinding.CommonWebActivityBindingImpl
import com.therouter.TheRouter
import com.therouter.inject.getAutowiredIndex
import com.therouter.router.autowired.DefaultUrlParser
import com.therouter.router.matchRouteMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class CommonWebActivityTest {

    @Test
    fun webRouteOpensTheAddressInsideTheScreen() {
        RouterMap__TheRouter__241294408().init()
        val route = matchRouteMap("/common/web")!!
        // what TheRouter's init and its class scan register on a device; the JVM has no dex to scan
        TheRouter.addAutowiredParser(DefaultUrlParser())
        getAutowiredIndex()[CommonWebActivity::class.java] =
            CommonWebActivity__TheRouter__Autowired::class.java.getMethod("autowiredInject", Any::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent().setClassName(app, route.className).putExtra("webUrl", "https://legal.example/privacy.html")
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()

        assertTrue(activity.binding is CommonWebActivityBindingImpl)
        val page = activity.binding.wvContainer.getChildAt(0) as WebView
        assertEquals("https://legal.example/privacy.html", shadowOf(page).lastLoadedUrl)
    }
}
