/*
 * Fills ProfileMemberActivity.iUserinfoService through the parsers registered in TheRouter. For
 * each parser it makes two IUserinfoService lookups whose AutowiredItems differ in key and
 * description. Any non-null result overwrites the field, so the last successful lookup wins.
 */
package com.branono.memeshorts.profile.ui.activity

import androidx.annotation.Keep
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
public object ProfileMemberActivity__TheRouter__Autowired {
  @JvmStatic
  public final val TAG: String = "Created by sampleuser, and KSP Version is 1.3.0."

  @JvmStatic
  public final val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  public fun autowiredInject(obj: Any) {
    // Objects of any other type are left untouched.
    if (obj is ProfileMemberActivity) {
      val provider = TheRouter.parserList
      for (p in provider) {
        try {
          val item = p.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj,
              AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "",
              "com.branono.memeshorts.profile.ui.activity.ProfileMemberActivity",
              "iUserinfoService", false, "")) as IUserinfoService?
          if (item != null) obj.iUserinfoService = item
        } catch (e: Exception) {
          // Failures are swallowed, so injection goes on with the next lookup. The stack trace is
          // printed only when TheRouter.isDebug is true.
          if (TheRouter.isDebug) e.printStackTrace()
        }
        // Runs even when the first lookup succeeded, and its non-null result replaces that value.
        try {
          val item = p.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj,
              AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "iUserinfoService", 0,
              "", "com.branono.memeshorts.profile.ui.activity.ProfileMemberActivity", "iUserinfoService",
              false, "No desc.")) as IUserinfoService?
          if (item != null) obj.iUserinfoService = item
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }
}
