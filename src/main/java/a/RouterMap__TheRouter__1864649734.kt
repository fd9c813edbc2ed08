/*
 * Registers two routes under /mylist, a list fragment and a search activity, by calling
 * addRouteItem from addRoute. init calls addRoute as the IRouterMapAPT entry point. @Keep stops
 * code shrinking from removing or renaming the class.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.IRouterMapAPT

@Keep
public class RouterMap__TheRouter__1864649734 : IRouterMapAPT {
    public override fun init() {
        addRoute()
    }

    public companion object {
        /** Registers this module's routes with the router. */
        @JvmStatic
        public fun addRoute() {
            // The list route is registered before the search route, and ROUTERMAP0 lists the two
            // paths in that same order.
            addRouteItem(RouteItem("/mylist/fragment_my_list", "com.branono.memeshorts.mylist.ui.fragment.MyListFragment", "", ""))
            addRouteItem(RouteItem("/mylist/activity_search", "com.branono.memeshorts.mylist.ui.activity.MyListSearchActivity", "", ""))
        }

        /**
         * COUNT stays 1 even with two routes, because both share the one JSON array in ROUTERMAP0.
         */
        public const val COUNT: kotlin.Int = 1

        public const val ROUTERMAP0: kotlin.String = "[{\"path\":\"/mylist/fragment_my_list\",\"className\":\"com.branono.memeshorts.mylist.ui.fragment.MyListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/mylist/activity_search\",\"className\":\"com.branono.memeshorts.mylist.ui.activity.MyListSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        public const val TAG: kotlin.String = "Created by sampledev, and KSP Version is 1.3.0."

        public const val THEROUTER_APT_VERSION: kotlin.String = "1.3.0"
    }
}
