/*
 * Fills the adService and userInfoService fields of a MainActivity from the parsers registered in
 * TheRouter.parserList. Every parser is asked for each field twice, first with an empty key and
 * then with the field name as key, and only non-null results are assigned. Parsers run in list
 * order, so a later non-null result replaces an earlier one. Each attempt has its own try block,
 * so one throwing parser or attempt does not stop the rest.
 */
package com.branono.memeshorts.main.ui

import com.therouter.router.interceptor.AutowiredParser
import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object MainActivity__TheRouter__Autowired {
    /**
     * This method is generated automatically to fetch @Autowired fields
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any object that is not a MainActivity is left untouched, so the call is then a no-op.
        if (obj is MainActivity) {
            val targetContext = obj
            var f: AutowiredParser
            val providerList = TheRouter.parserList
            // With two parsers that both resolve a field, the second parser's value is the one
            // left in the field.
            for (provider in providerList) {
                f = provider
                run {
                    try {
                        // First attempt passes an empty key, leaving the parser to resolve the
                        // service by its interface name alone.
                        val value = f.parse("com.branono.memeshorts.common.contract.IAdService", obj, AutowiredItem("com.branono.memeshorts.common.contract.IAdService", "", 0, "", "com.branono.memeshorts.main.ui.MainActivity", "adService", false, "")) as IAdService?
                        if (null != value) {
                            // A null result keeps whatever value the field already holds instead
                            // of clearing it.
                            targetContext.adService = value
                        }
                    } catch (e: Exception) {
                        // Failures are swallowed and only printed in debug mode, so a missing
                        // service leaves the field unset without crashing the activity.
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // Second attempt keys by the field name; when both attempts succeed for
                        // one parser, this value overwrites the first.
                        val value = f.parse("com.branono.memeshorts.common.contract.IAdService", obj, AutowiredItem("com.branono.memeshorts.common.contract.IAdService", "adService", 0, "", "com.branono.memeshorts.main.ui.MainActivity", "adService", false, "No desc.")) as IAdService?
                        if (null != value) {
                            targetContext.adService = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        // Same two-step lookup for the user info service, independent of whether
                        // the ad service lookups succeeded.
                        val value = f.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "", "com.branono.memeshorts.main.ui.MainActivity", "userInfoService", false, "")) as IUserinfoService?
                        if (null != value) {
                            targetContext.userInfoService = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        val value = f.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, "", "com.branono.memeshorts.main.ui.MainActivity", "userInfoService", false, "No desc.")) as IUserinfoService?
                        if (null != value) {
                            targetContext.userInfoService = value
                        }
                    } catch (e: Exception) {
                        if (TheRouter.isDebug) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
}
