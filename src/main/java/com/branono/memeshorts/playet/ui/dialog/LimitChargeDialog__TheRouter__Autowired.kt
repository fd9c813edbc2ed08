/*
 * Assigns LimitChargeDialog's two injectable service fields from TheRouter's parser providers.
 * Each provider is asked four times in a fixed order: twice for IUserinfoService, then twice for
 * IGooglePayService. The two lookups for a field differ only in the AutowiredItem key (empty, then
 * the field name) and the description (empty, then "No desc."). The fields are public @JvmField
 * vars, so they are assigned directly. A field no lookup answers keeps whatever value it had
 * before.
 */
package com.branono.memeshorts.playet.ui.dialog

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object LimitChargeDialog__TheRouter__Autowired {

    /**
     * Fills userInfoService and googlePayService on a LimitChargeDialog and ignores any other
     * object. Every provider from TheRouter.parserList is asked in turn. A later non-null result
     * overwrites an earlier one, and a null result leaves the field unchanged.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if (obj is LimitChargeDialog) {
            // Precedence is provider-major. All four lookups finish for one provider before the
            // next provider is asked, so a later provider's non-null answer replaces anything an
            // earlier one set.
            for (provider in TheRouter.parserList) {
                try {
                    // This first lookup for userInfoService passes an empty key and an empty
                    // description.
                    provider.parse<Any>(
                        "com.branono.memeshorts.common.contract.IUserinfoService", obj,
                        AutowiredItem(
                            "com.branono.memeshorts.common.contract.IUserinfoService",
                            "",
                            0,
                            "",
                            "com.branono.memeshorts.playet.ui.dialog.LimitChargeDialog",
                            "userInfoService",
                            false,
                            ""
                        )
                    )?.also { value ->
                        obj.userInfoService =
                            value as com.branono.memeshorts.common.contract.IUserinfoService
                    }
                } catch (e: Exception) {
                    // Exceptions, including a failed cast, are swallowed so that one failing
                    // provider does not stop the remaining lookups. The trace is printed only when
                    // TheRouter.isDebug is true.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                // This second lookup repeats the first with the key "userInfoService". When one
                // provider answers both lookups, this value replaces the first one.
                try {
                    provider.parse<Any>(
                        "com.branono.memeshorts.common.contract.IUserinfoService", obj,
                        AutowiredItem(
                            "com.branono.memeshorts.common.contract.IUserinfoService",
                            "userInfoService",
                            0,
                            "",
                            "com.branono.memeshorts.playet.ui.dialog.LimitChargeDialog",
                            "userInfoService",
                            false,
                            "No desc."
                        )
                    )?.also { value ->
                        obj.userInfoService =
                            value as com.branono.memeshorts.common.contract.IUserinfoService
                    }
                } catch (e: Exception) {
                    // Each lookup has its own try block, so a failure in the first userInfoService
                    // lookup does not stop this one or the googlePayService lookups.
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                // This is the same pattern for googlePayService, starting with an empty key.
                try {
                    provider.parse<Any>(
                        "com.branono.memeshorts.common.pay.IGooglePayService", obj,
                        AutowiredItem(
                            "com.branono.memeshorts.common.pay.IGooglePayService",
                            "",
                            0,
                            "",
                            "com.branono.memeshorts.playet.ui.dialog.LimitChargeDialog",
                            "googlePayService",
                            false,
                            ""
                        )
                    )?.also { value ->
                        obj.googlePayService =
                            value as com.branono.memeshorts.common.pay.IGooglePayService
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
                // This lookup uses the key "googlePayService", and its non-null result replaces
                // the one from the previous lookup.
                try {
                    provider.parse<Any>(
                        "com.branono.memeshorts.common.pay.IGooglePayService", obj,
                        AutowiredItem(
                            "com.branono.memeshorts.common.pay.IGooglePayService",
                            "googlePayService",
                            0,
                            "",
                            "com.branono.memeshorts.playet.ui.dialog.LimitChargeDialog",
                            "googlePayService",
                            false,
                            "No desc."
                        )
                    )?.also { value ->
                        obj.googlePayService =
                            value as com.branono.memeshorts.common.pay.IGooglePayService
                    }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    val TAG = "Created by jdoe, and KSP Version is 1.3.0."
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
}
