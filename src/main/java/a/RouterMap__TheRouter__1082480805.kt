/*
 * Registers four navigation routes, each pairing a path under /home with a fully qualified class
 * name, by calling addRouteItem once per route. init, the IRouterMapAPT entry point, only calls
 * addRoute, so both register the same set. @Keep stops code shrinking from removing or renaming
 * the class. The companion constants describe the same routes as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.IRouterMapAPT

@Keep
public class RouterMap__TheRouter__1082480805 : IRouterMapAPT {
    public override fun init() {
        addRoute()
    }

    public companion object {
        /** Registers this module's routes with the router. */
        @JvmStatic
        public fun addRoute() {
            // The routes are registered in call order: rank list, rank list child, home, then
            // history, which is also the order of the entries in ROUTERMAP0.
            addRouteItem(RouteItem("/home/fragment_home_rank_list", "com.branono.memeshorts.home.ui.fragment.HomeRankListFragment", "", ""))
            addRouteItem(RouteItem("/home/fragment_home_rank_list_child", "com.branono.memeshorts.home.ui.fragment.HomeRankListChildFragment", "", ""))
            addRouteItem(RouteItem("/home/fragment_home", "com.branono.memeshorts.home.ui.fragment.HomeFragment", "", ""))
            addRouteItem(RouteItem("/home/activity_history", "com.branono.memeshorts.home.ui.activity.HistoryActivity", "", ""))
        }

        /**
         * COUNT is 1, matching the single ROUTERMAPn constant, ROUTERMAP0, which holds all four
         * routes in one JSON array.
         */
        public const val COUNT: kotlin.Int = 1

        /**
         * Each JSON object has path, className, action, description and an empty params object.
         */
        public const val ROUTERMAP0: kotlin.String = "[{\"path\":\"/home/fragment_home_rank_list\",\"className\":\"com.readaynovels.memeshorts.home.ui.fragment.HomeRankListFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/fragment_home_rank_list_child\",\"className\":\"com.readaynovels.memeshorts.home.ui.fragment.HomeRankListChildFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/fragment_home\",\"className\":\"com.readaynovels.memeshorts.home.ui.fragment.HomeFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/home/activity_history\",\"className\":\"com.readaynovels.memeshorts.home.ui.activity.HistoryActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        public const val TAG: kotlin.String = "Created by sampledev, and KSP Version is 1.3.0."

        public const val THEROUTER_APT_VERSION: kotlin.String = "1.3.0"
    }
}
