/*
 * Registers the seven profile screens with TheRouter, pairing each route path with the name of the
 * class it opens. init() only runs addRoute(), which calls addRouteItem once per path. addRoute
 * sits in the companion with @JvmStatic, so it can run without an instance. ROUTERMAP0 repeats the
 * same seven pairs as a JSON array, so a path or class changed in addRoute must also be changed
 * there to keep the two in step.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem
import com.therouter.router.IRouterMapAPT

@Keep
public class RouterMap__TheRouter__309425751 : IRouterMapAPT {
    public override fun init() {
        addRoute()
    }

    public companion object {
        /** Registers the profile module's routes with the router. */
        @JvmStatic
        public fun addRoute() {
            addRouteItem(RouteItem("/profile/fragment_profile", "com.branono.memeshorts.profile.ui.fragment.ProfileFragment", "", ""))
            addRouteItem(RouteItem("/profile/activity_coin_store", "com.branono.memeshorts.profile.ui.activity.CoinStoreActivity", "", ""))
            addRouteItem(RouteItem("/profile/activity_coin_detail", "com.branono.memeshorts.profile.ui.activity.CoinDetailActivity", "", ""))
            // Here the path and the class name differ: a caller must use
            // /profile/activity_page_meme_vip to reach ProfileMemberActivity.
            addRouteItem(RouteItem("/profile/activity_page_meme_vip", "com.branono.memeshorts.profile.ui.activity.ProfileMemberActivity", "", ""))
            addRouteItem(RouteItem("/profile/activity_language", "com.branono.memeshorts.profile.ui.activity.LanguageSettingActivity", "", ""))
            addRouteItem(RouteItem("/profile/activity_page_contact_us", "com.branono.memeshorts.profile.ui.activity.ContactUsActivity", "", ""))
            addRouteItem(RouteItem("/profile/delete_account", "com.branono.memeshorts.profile.ui.activity.DeleteAccountActivity", "", ""))
        }

        /**
         * COUNT is 1, and ROUTERMAP0 is the only ROUTERMAP constant in this companion.
         */
        public const val COUNT: kotlin.Int = 1

        /**
         * Each entry carries path, className, empty action and description strings, and an empty
         * params object, in the same order as addRoute.
         */
        public const val ROUTERMAP0: kotlin.String = "[{\"path\":\"/profile/fragment_profile\",\"className\":\"com.branono.memeshorts.profile.ui.fragment.ProfileFragment\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/activity_coin_store\",\"className\":\"com.branono.memeshorts.profile.ui.activity.CoinStoreActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/activity_coin_detail\",\"className\":\"com.branono.memeshorts.profile.ui.activity.CoinDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/activity_page_meme_vip\",\"className\":\"com.branono.memeshorts.profile.ui.activity.ProfileMemberActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/activity_language\",\"className\":\"com.branono.memeshorts.profile.ui.activity.LanguageSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/activity_page_contact_us\",\"className\":\"com.branono.memeshorts.profile.ui.activity.ContactUsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/profile/delete_account\",\"className\":\"com.branono.memeshorts.profile.ui.activity.DeleteAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

        public const val TAG: kotlin.String = "Created by sampledev, and KSP Version is 1.3.0."

        public const val THEROUTER_APT_VERSION: kotlin.String = "1.3.0"
    }
}
