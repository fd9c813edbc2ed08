/*
 * Registers three routes under /main (splash, scheme and main activity) by calling addRouteItem
 * from addRoute. init calls addRoute as the IRouterMapAPT entry point. @Keep stops code shrinking
 * from removing or renaming the class.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.IRouterMapAPT

@Keep
public class RouterMap__TheRouter__814140747 : IRouterMapAPT {
    public override fun init() {
        addRoute()
    }

    public companion object {
        /** Registers this module's routes with the router. */
        @JvmStatic
        public fun addRoute() {
            // The calls run in the order splash, scheme, main, and ROUTERMAP0 lists the three
            // paths in that same order.
            addRouteItem(RouteItem("/main/activity_splash", "com.branono.memeshorts.main.ui.SplashActivity", "", ""))
            addRouteItem(RouteItem("/main/activity_scheme", "com.branono.memeshorts.main.ui.SchemeActivity", "", ""))
            addRouteItem(RouteItem("/main/activity_main", "com.branono.memeshorts.main.ui.MainActivity", "", ""))
        }

        /**
         * COUNT is 1 because all three routes share the one JSON array in ROUTERMAP0.
         */
        public const val COUNT: kotlin.Int = 1

        public const val ROUTERMAP0: kotlin.String = "[{\"path\":\"/main/activity_splash\",\"className\":\"com.readaynovels.memeshorts.main.ui.SplashActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/main/activity_scheme\",\"className\":\"com.readaynovels.memeshorts.main.ui.SchemeActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/main/activity_main\",\"className\":\"com.readaynovels.memeshorts.main.ui.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        public const val TAG: kotlin.String = "Created by sampledev, and KSP Version is 1.3.0."

        public const val THEROUTER_APT_VERSION: kotlin.String = "1.3.0"
    }
}
