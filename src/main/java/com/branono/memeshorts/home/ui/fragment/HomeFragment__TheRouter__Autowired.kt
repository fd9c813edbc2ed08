/*
 * Fills HomeFragment.userInfoService by asking each parser in TheRouter.parserList for an
 * IUserinfoService, and ignores objects of any other type. Each parser is tried twice, with
 * descriptors that differ only in key and description. A null result leaves the field as it is,
 * and a later non-null result overwrites an earlier one.
 */
package com.branono.memeshorts.home.ui.fragment

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object HomeFragment__TheRouter__Autowired {
    @JvmStatic
	val TAG: String = "Created by jdoe, and KSP Version is 1.3.0."

    @JvmStatic
	val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
	fun autowiredInject(obj: Any) {
        if (obj is HomeFragment) {
            for (f in TheRouter.parserList) {
                try {
                    val userInfoServiceTR: IUserinfoService? =
                        f.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj as Any, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "", "com.branono.memeshorts.home.ui.fragment.HomeFragment", "userInfoService", false, ""))
                    if (userInfoServiceTR != null) {
                        obj.userInfoService = userInfoServiceTR
                    }
                } catch (e: Exception) {
                    // The failure is swallowed so the remaining attempts and parsers still run,
                    // and the trace prints only in debug mode.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // The second attempt uses the field name as key, so when both attempts succeed for
                // one parser, this value wins.
                try {
                    val userInfoServiceTR: IUserinfoService? =
                        f.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj as Any, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, "", "com.branono.memeshorts.home.ui.fragment.HomeFragment", "userInfoService", false, "No desc."))
                    if (userInfoServiceTR != null) {
                        obj.userInfoService = userInfoServiceTR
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
