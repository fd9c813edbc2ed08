/*
 * Fills SettingActivity's loginService and userInfoService by asking each parser in
 * TheRouter.parserList for a value. Objects of any other type are ignored. For every parser, each
 * field is tried twice, first with an empty key and then with the field name as the key. A
 * non-null result overwrites the field, so a later parser or attempt wins, and a null keeps the
 * earlier value. Each attempt catches its own exception, so one failure does not stop the rest.
 */
package com.branono.memeshorts.profile.ui.activity

import androidx.annotation.Keep

import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import com.therouter.router.AutowiredItem

@Keep
object SettingActivity__TheRouter__Autowired {
  @JvmStatic
  val TAG: String = "Created by sampledev, and KSP Version is 1.3.0."

  @JvmStatic
  val THEROUTER_APT_VERSION: String = "1.3.0"

  @JvmStatic
  fun autowiredInject(obj: Any) {
    if(obj is SettingActivity) {
      // Parser order matters because the last non-null value assigned stays.
      for (f in TheRouter.parserList) {
        try {
          // If a parser returns another type, the nullable cast throws ClassCastException. The
          // catch below absorbs it, and the field keeps its previous value.
          val value = f.parse("com.branono.memeshorts.common.contract.ILoginService", obj, AutowiredItem("com.branono.memeshorts.common.contract.ILoginService", "", 0, "", "com.branono.memeshorts.profile.ui.activity.SettingActivity", "loginService", false, "")) as ILoginService?
          if (value != null) obj.loginService = value
        } catch (e: Exception) {
          // Stack traces are printed only in debug mode. Otherwise the failure is silent.
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val value = f.parse("com.branono.memeshorts.common.contract.ILoginService", obj, AutowiredItem("com.branono.memeshorts.common.contract.ILoginService", "loginService", 0, "", "com.branono.memeshorts.profile.ui.activity.SettingActivity", "loginService", false, "No desc.")) as ILoginService?
          if (value != null) obj.loginService = value
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val value = f.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "", 0, "", "com.branono.memeshorts.profile.ui.activity.SettingActivity", "userInfoService", false, "")) as IUserinfoService?
          if (value != null) obj.userInfoService = value
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
        try {
          val value = f.parse("com.branono.memeshorts.common.contract.IUserinfoService", obj, AutowiredItem("com.branono.memeshorts.common.contract.IUserinfoService", "userInfoService", 0, "", "com.branono.memeshorts.profile.ui.activity.SettingActivity", "userInfoService", false, "No desc.")) as IUserinfoService?
          if (value != null) obj.userInfoService = value
        } catch (e: Exception) {
          if (TheRouter.isDebug) e.printStackTrace()
        }
      }
    }
  }

}
