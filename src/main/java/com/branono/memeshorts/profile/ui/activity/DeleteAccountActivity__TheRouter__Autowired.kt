/*
 * Fills DeleteAccountActivity's userInfoService field through TheRouter. autowiredInject asks each
 * parser in TheRouter.parserList, in list order, for an IUserinfoService, twice per parser with
 * two AutowiredItem descriptions. Each non-null result overwrites the field, so the last
 * successful lookup wins, and a target of any other type is left untouched.
 */
package com.branono.memeshorts.profile.ui.activity

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object DeleteAccountActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG: String = "Created by routerdev, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is DeleteAccountActivity) {
            val target = obj
            val providerList = TheRouter.parserList
            providerList.forEach {
				try {
					// This lookup passes an empty key and an empty description, while the next one
					// passes the key userInfoService. Both name the same target class and field.
					val value = it.parse<Any>("com.branono.memeshorts.common.contract.IUserinfoService", target, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, ""  ,"com.branono.memeshorts.profile.ui.activity.DeleteAccountActivity", "userInfoService"  ,false  ,""))
					if(value != null) {
						// The cast throws ClassCastException if the parser returned some other
						// type, and the catch below absorbs it.
						target.userInfoService = value as IUserinfoService
					}
				} catch (e: Exception) {
					// Failures are swallowed so one provider cannot stop the rest. The stack trace
					// is printed only when TheRouter.isDebug is true.
					if (TheRouter.isDebug) { e.printStackTrace() }
				}
				try {
					val value = it.parse<Any>("com.branono.memeshorts.common.contract.IUserinfoService", target, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, ""  ,"com.branono.memeshorts.profile.ui.activity.DeleteAccountActivity", "userInfoService"  ,false  ,"No desc."))
					if(value != null) {
						target.userInfoService = value as IUserinfoService
					}
				} catch (e: Exception) {
					if (TheRouter.isDebug) { e.printStackTrace() }
				}
            }
		}
	}
}
