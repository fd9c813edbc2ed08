/*
 * Copies router-provided services into CoinStoreActivity's iUserinfoService and googlePayService
 * fields. autowiredInject ignores any other object, then asks every parser in TheRouter.parserList
 * to resolve each field with two descriptors, first with an empty key, then keyed by the field
 * name. A non-null result overwrites the field, so the last parser and descriptor that succeed
 * win, while a null result leaves the field as it was.
 */
package com.branono.memeshorts.profile.ui.activity

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.pay.IGooglePayService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

/**
 * Injects the autowired services of [CoinStoreActivity] through TheRouter's parsers.
 */
@Keep
public object CoinStoreActivity__TheRouter__Autowired {

    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    public fun autowiredInject(obj: Any) {
        // Passing any other type is a silent no-op, which lets callers hand over an untyped
        // object.
        if (obj !is CoinStoreActivity) {
            return
        }
        val activity: CoinStoreActivity = obj
        // Parsers run in list order; if two parsers both resolve a service, the instance from the
        // later one is kept.
        for (f in TheRouter.parserList){
            try {
                val fieldService:IUserinfoService? = f.parse("com.branono.memeshorts.common.contract.IUserinfoService", activity,
                    AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "", "com.branono.memeshorts.profile.ui.activity.CoinStoreActivity",
                        "iUserinfoService", false, ""))
                fieldService?.let { activity.iUserinfoService = it }
            } catch (e: Exception) {
                // Failures are swallowed so that one parser or field cannot stop the rest; the
                // stack trace is printed only in debug mode.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Second attempt for the same field, this time with the field name as the key and
                // a description.
                val fieldService:IUserinfoService? = f.parse("com.branono.memeshorts.common.contract.IUserinfoService", activity,
                    AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "iUserinfoService", 0, "", "com.branono.memeshorts.profile.ui.activity.CoinStoreActivity",
                        "iUserinfoService", false, "No desc."))
                fieldService?.let { activity.iUserinfoService = it }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                // Same two-step lookup for the billing service field.
                val fieldService:IGooglePayService? = f.parse("com.branono.memeshorts.common.pay.IGooglePayService", activity,
                    AutowiredItem("com.branono.memeshorts.common.pay.IGooglePayService", "", 0, "", "com.branono.memeshorts.profile.ui.activity.CoinStoreActivity",
                        "googlePayService", false, ""))
                fieldService?.let { activity.googlePayService = it }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val fieldService:IGooglePayService? = f.parse("com.branono.memeshorts.common.pay.IGooglePayService", activity,
                    AutowiredItem("com.branono.memeshorts.common.pay.IGooglePayService", "googlePayService", 0, "", "com.branono.memeshorts.profile.ui.activity.CoinStoreActivity",
                        "googlePayService", false, "No desc."))
                fieldService?.let { activity.googlePayService = it }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
