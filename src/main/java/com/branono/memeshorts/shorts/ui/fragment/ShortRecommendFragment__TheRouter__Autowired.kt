/*
 * Fills a ShortRecommendFragment's userInfoService field with an IUserinfoService by asking each
 * AutowiredParser registered with TheRouter to resolve it; any other target type is ignored. Every
 * parser gets two lookups, one with an empty key and one keyed by the field name. Each lookup
 * assigns only a non-null result, so a later success overwrites an earlier one, and the last
 * successful parser and lookup decide the final value. If every lookup returns null or throws, the
 * field keeps its existing value.
 */
package com.branono.memeshorts.shorts.ui.fragment

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser
import kotlin.jvm.JvmStatic

/**
 * This class implements the automatic DI function.
 */
@Keep
public object ShortRecommendFragment__TheRouter__Autowired : kotlin.Any() {
    @JvmStatic
    public val THEROUTER_APT_VERSION: String = "1.3.0"

    @JvmStatic
    public val TAG: String = "Created by sample_author, and KSP Version is 1.3.0."

    @JvmStatic
    public fun autowiredInject(target: kotlin.Any) {
        if (target is ShortRecommendFragment) {
            TheRouter.parserList.forEach {
                val serializationService: AutowiredParser = it
                try {
                    // Fields
                    val service = serializationService.parse("com.branono.memeshorts.common.contract.IUserinfoService", target, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "", "com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment", "iUserinfoService", false, "")) as IUserinfoService?
                    if (service != null) {
                        target.userInfoService = service
                    }
                } catch (e: java.lang.Exception) {
                    // Failures are swallowed so the next lookup still runs. The trace is printed
                    // only when router debug mode is on.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }

                // This differs from the first lookup only in its key and description. If both
                // lookups succeed for the same parser, this result is the one kept.
                try {
                    // Fields
                    val service = serializationService.parse("com.branono.memeshorts.common.contract.IUserinfoService", target, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "iUserinfoService", 0, "", "com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment", "iUserinfoService", false, "No desc.")) as IUserinfoService?
                    if (service != null) {
                        target.userInfoService = service
                    }
                } catch (e: java.lang.Exception) {
                    // As in the first lookup, a failing parser stays silent unless debug mode is
                    // on.
                    if (TheRouter.isDebug) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
