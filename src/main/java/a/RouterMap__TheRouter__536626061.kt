/*
 * Registers the single /browsing/fragment_short route by calling addRouteItem from addRoute, which
 * init calls as the IRouterMapAPT entry point. @Keep stops code shrinking from removing or
 * renaming the class. ROUTERMAP0 restates it as a one-element JSON array with an empty params
 * object, and COUNT is 1.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.IRouterMapAPT

@Keep
public class RouterMap__TheRouter__536626061 : IRouterMapAPT {
    public override fun init() {
        addRoute()
    }

    public companion object {
        /** Registers this module's routes with the router. */
        @JvmStatic
        public fun addRoute() {
            addRouteItem(RouteItem("/browsing/fragment_short", "com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment", "", ""))
        }

        public const val COUNT: kotlin.Int = 1

        public const val ROUTERMAP0: kotlin.String = "[{\"path\":\"/browsing/fragment_short\",\"className\":\"com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        public const val TAG: kotlin.String = "Created by sampledev, and KSP Version is 1.3.0."

        public const val THEROUTER_APT_VERSION: kotlin.String = "1.3.0"
    }
}
