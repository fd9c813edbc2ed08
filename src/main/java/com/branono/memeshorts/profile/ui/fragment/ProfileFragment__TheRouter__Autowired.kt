/*
 * Fills the service fields of a ProfileFragment by asking every parser in TheRouter.parserList for
 * an ILoginService and an IUserinfoService. For each parser it runs four lookups in a fixed order:
 * loginService with an empty key, loginService keyed by its field name, then the same two for
 * userInfoService. A result is assigned only when it is non-null and casts to the field's
 * interface. The two constants record the generator version and a tag string.
 */
package com.branono.memeshorts.profile.ui.fragment

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

/**
 * THIS IS A GENERATED FILE,DO NOT CHANGE THIS FILE!!
 */
@Keep
object ProfileFragment__TheRouter__Autowired{
    /**
     * Callable from Java as a static method; any argument that is not a ProfileFragment is ignored
     * without effect.
     */
    @JvmStatic
    fun autowiredInject(obj: Any) {
        if(obj is ProfileFragment){
                    // Every autowirer in parserList is tried in turn, so a later non-null
                    // result overwrites an earlier one.
                    for (autowiredor in TheRouter.parserList) {
                // Alias for the fragment, used as the assignment target inside each apply block.
                val field = obj
                // Empty key and empty description; because of ?.apply, a null result leaves
                // loginService as it was.
                try {
                    (autowiredor.parse("com.branono.memeshorts.common.contract.ILoginService" , field , AutowiredItem("com.branono.memeshorts.common.contract.ILoginService", "", 0, "", "com.branono.memeshorts.profile.ui.fragment.ProfileFragment", "loginService", false, "")) as ILoginService?)?.apply { field.loginService = this }
                } catch (e: Exception) {
                    // Failures are swallowed so that one bad lookup does not stop the rest. The
                    // trace is printed only when TheRouter.isDebug is true.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Keyed by the field name, so when both lookups succeed for one parser, this one
                // is the value kept.
                try {
                    (autowiredor.parse("com.branono.memeshorts.common.contract.ILoginService" , field , AutowiredItem("com.branono.memeshorts.common.contract.ILoginService", "loginService", 0, "", "com.branono.memeshorts.profile.ui.fragment.ProfileFragment", "loginService", false, "No desc.")) as ILoginService?)?.apply { field.loginService = this }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // If parse returns an object of another type, the cast throws ClassCastException,
                // which the catch below absorbs.
                try {
                    (autowiredor.parse("com.branono.memeshorts.common.contract.IUserinfoService" , field , AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "", "com.branono.memeshorts.profile.ui.fragment.ProfileFragment", "userInfoService", false, "")) as IUserinfoService?)?.apply { field.userInfoService = this }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
                // Same pattern as the keyed loginService lookup, so within one parser this result
                // wins over the empty-key one.
                try {
                    (autowiredor.parse("com.branono.memeshorts.common.contract.IUserinfoService" , field , AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, "", "com.branono.memeshorts.profile.ui.fragment.ProfileFragment", "userInfoService", false, "No desc.")) as IUserinfoService?)?.apply { field.userInfoService = this }
                } catch (e: Exception) {
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
                }
    }

    /**
     * Exposed as a static getter to Java callers.
     */
    @JvmStatic
    val THEROUTER_APT_VERSION: String = "1.3.0"
    @JvmStatic
    val TAG = "Created by example-dev, and KSP Version is 1.3.0."
}
