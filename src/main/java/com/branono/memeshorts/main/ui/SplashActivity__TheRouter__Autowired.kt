/*
 * Copies a showHotSplashAd value into a SplashActivity by asking each registered TheRouter parser
 * for a Boolean. It asks first under an empty key and then under the name showHotSplashAd.
 */
package com.branono.memeshorts.main.ui

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object SplashActivity__TheRouter__Autowired {

    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Any object that is not a SplashActivity is ignored.
        if (obj !is SplashActivity) return
        val f = obj
        for (parser in TheRouter.parserList) {
            try {
                // A null result leaves the field unchanged; a non-null result from a later lookup
                // or a later parser overwrites an earlier one.
                parser.parse<Boolean>("kotlin.Boolean", f, AutowiredItem("kotlin.Boolean", "", 0, "", "com.branono.memeshorts.main.ui.SplashActivity", "showHotSplashAd", false, ""))?.let { f.showHotSplashAd = it }
            } catch (e: Exception) {
                // Parse failures are swallowed and printed only in debug mode.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                parser.parse<Boolean>("kotlin.Boolean", f, AutowiredItem("kotlin.Boolean", "showHotSplashAd", 0, "", "com.branono.memeshorts.main.ui.SplashActivity", "showHotSplashAd", false, "No desc."))?.let { f.showHotSplashAd = it }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    public val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."
}
