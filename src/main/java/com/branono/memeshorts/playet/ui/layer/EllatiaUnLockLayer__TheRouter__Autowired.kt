/*
 * Sets EllatiaUnLockLayer.userInfoService by asking every parser registered with TheRouter, and
 * does nothing for objects of any other type. Each parser is tried twice, once with an empty key
 * and once with the field name as key. Any non-null result overwrites the field, so the last
 * successful parse wins.
 */
package com.branono.memeshorts.playet.ui.layer

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object EllatiaUnLockLayer__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        (obj as? EllatiaUnLockLayer)?.let { realObj ->
            for (provider in TheRouter.parserList) {
                // An exception from one parser is swallowed so that the rest still run, and its
                // stack trace is printed only in debug builds.
                try {
                    val service = provider.parse<IUserinfoService>("com.branono.memeshorts.common.contract.IUserinfoService", realObj, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "","com.branono.memeshorts.playet.ui.layer.EllatiaUnLockLayer", "userInfoService", false, ""))
                    if (service != null) {
                        realObj.userInfoService = service
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) { e.printStackTrace() }
                }
                try {
                    // This second attempt differs only in the key and description, so a parser
                    // that answers either form still fills the field.
                    val service = provider.parse<IUserinfoService>("com.branono.memeshorts.common.contract.IUserinfoService", realObj, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, "","com.branono.memeshorts.playet.ui.layer.EllatiaUnLockLayer", "userInfoService", false, "No desc."))
                    if (service != null) {
                        realObj.userInfoService = service
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) { e.printStackTrace() }
                }
            }
        }
    }
}
