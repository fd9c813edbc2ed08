/*
 * Fills the loginService and userInfoService fields of a BaseSplashActivity from the parsers in
 * TheRouter's parser list. autowiredInject walks the parsers in list order and asks each one for
 * each service twice, with two AutowiredItem descriptions that differ in their second and last
 * arguments. Every non-null result overwrites the field, so the last attempt that returns a
 * service decides the final value. A field keeps its earlier value when all attempts return null,
 * and each attempt catches its own exceptions so the remaining attempts still run.
 */
package com.branono.memeshorts.main.ui

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object BaseSplashActivity__TheRouter__Autowired {
    @JvmStatic
    val TAG = "Created by routerdev, and KSP Version is 1.3.0."

    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"

    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is ignored without error, and no field is touched.
        if (obj is BaseSplashActivity) {
            // Parsers are tried in list order. If parsers A and then B both return a login
            // service, B's value stays in loginService because it is assigned last.
            for (option in TheRouter.parserList) {
                try {
                    // A returned object that is not an ILoginService makes this cast throw
                    // ClassCastException. The catch below absorbs it and the field stays
                    // unchanged.
                    val service = option.parse(
                            "com.branono.memeshorts.common.contract.ILoginService",
                            obj,
                            AutowiredItem(
                                    "com.branono.memeshorts.common.contract.ILoginService",
                                    "",
                                    0,
                                    "",
                                    "com.branono.memeshorts.main.ui.BaseSplashActivity",
                                    "loginService",
                                    false,
                                    "",
                            ),
                    ) as ILoginService?
                    if (service != null) {
                        obj.loginService = service
                    }
                } catch (e: java.lang.Exception) {
                    // The stack trace is printed only when TheRouter is in debug mode. Otherwise
                    // the failure passes silently and the field keeps whatever it held.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // This attempt passes the field name and a description text. A non-null result
                    // replaces anything assigned by the attempt above.
                    val service = option.parse(
                            "com.branono.memeshorts.common.contract.ILoginService",
                            obj,
                            AutowiredItem(
                                    "com.branono.memeshorts.common.contract.ILoginService",
                                    "loginService",
                                    0,
                                    "",
                                    "com.branono.memeshorts.main.ui.BaseSplashActivity",
                                    "loginService",
                                    false,
                                    "No desc.",
                            ),
                    ) as ILoginService?
                    if (service != null) {
                        obj.loginService = service
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // BaseSplashActivity calls this service to mark a message as read. If it stays
                    // null, that step is skipped without notice.
                    val service = option.parse(
                            "com.branono.memeshorts.common.contract.IUserinfoService",
                            obj,
                            AutowiredItem(
                                    "com.branono.memeshorts.common.contract.IUserinfoService",
                                    "",
                                    0,
                                    "",
                                    "com.branono.memeshorts.main.ui.BaseSplashActivity",
                                    "userInfoService",
                                    false,
                                    "",
                            ),
                    ) as IUserinfoService?
                    if (service != null) {
                        obj.userInfoService = service
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                try {
                    // This is the last attempt for this parser. The next parser in the list starts
                    // again with loginService.
                    val service = option.parse(
                            "com.branono.memeshorts.common.contract.IUserinfoService",
                            obj,
                            AutowiredItem(
                                    "com.branono.memeshorts.common.contract.IUserinfoService",
                                    "userInfoService",
                                    0,
                                    "",
                                    "com.branono.memeshorts.main.ui.BaseSplashActivity",
                                    "userInfoService",
                                    false,
                                    "No desc.",
                            ),
                    ) as IUserinfoService?
                    if (service != null) {
                        obj.userInfoService = service
                    }
                } catch (e: java.lang.Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
