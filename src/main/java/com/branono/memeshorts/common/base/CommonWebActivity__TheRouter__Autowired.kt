/*
 * Fills CommonWebActivity's isExternal and webUrl from route parameters. Each parser in
 * TheRouter.parserList is asked, in list order, about each field twice: first with an
 * AutowiredItem whose second argument is empty, then with it set to the field name. Every non-null
 * result is assigned, so the last parser and attempt that returns a value decides the field. Each
 * lookup has its own try, so one failing parse does not stop the rest.
 */
package com.branono.memeshorts.common.base

import androidx.annotation.Keep
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import kotlin.jvm.JvmStatic

@Keep
object CommonWebActivity__TheRouter__Autowired {
    @JvmStatic
    val THEROUTER_APT_VERSION = "1.3.0"
    @JvmStatic
    val TAG = "Created by kymjs, and KSP Version is 1.3.0."
    @JvmStatic
    fun autowiredInject(obj: Any) {
        // Any other object is left untouched.
        if (obj !is CommonWebActivity) {
            return
        }
        val t = obj
        for (
        it in
        TheRouter.parserList
        ) {
            try {
                // The cast throws ClassCastException if a parser returns a non-Boolean; the catch
                // below absorbs it and isExternal keeps its earlier value.
                val value = it.parse(
                    "kotlin.Boolean"
                    , t
                    , AutowiredItem("kotlin.Boolean"
                        , ""
                        , 0
                        , ""
                        , "com.branono.memeshorts.common.base.CommonWebActivity"
                        , "isExternal"
                        , false
                        , ""
                    )
                )
                    as kotlin.Boolean?
                if (value != null) {
                    // A null result leaves the field as it was, so the activity's own default
                    // survives when no parser supplies a value.
                    t.isExternal=value
                }
            } catch (e: Exception) {
                // Errors are dropped silently unless TheRouter.isDebug is on, which
                // BaseApplication sets only when isRouterDebugEnabled() returns true.
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = it.parse(
                    "kotlin.Boolean"
                    , t
                    , AutowiredItem("kotlin.Boolean"
                        , "isExternal"
                        , 0
                        , ""
                        , "com.branono.memeshorts.common.base.CommonWebActivity"
                        , "isExternal"
                        , false
                        , "No desc."
                    )
                )
                    as kotlin.Boolean?
                if (value != null) {
                    t.isExternal=value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = it.parse(
                    "kotlin.String"
                    , t
                    , AutowiredItem("kotlin.String"
                        , ""
                        , 0
                        , ""
                        , "com.branono.memeshorts.common.base.CommonWebActivity"
                        , "webUrl"
                        , false
                        , ""
                    )
                )
                    as kotlin.String?
                if (value != null) {
                    t.webUrl=value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
            try {
                val value = it.parse(
                    "kotlin.String"
                    , t
                    , AutowiredItem("kotlin.String"
                        , "webUrl"
                        , 0
                        , ""
                        , "com.branono.memeshorts.common.base.CommonWebActivity"
                        , "webUrl"
                        , false
                        , "No desc."
                    )
                )
                    as kotlin.String?
                if (value != null) {
                    t.webUrl=value
                }
            } catch (e: Exception) {
                if (TheRouter.isDebug) {
                    e.printStackTrace()
                }
            }
        }
    }
}
