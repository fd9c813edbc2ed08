/*
 * Forwards events and default properties to ReportManager. reportColdLaunch sends an
 * "AppBecomeActive" event carrying the cold-launch flag, but only for a user with a user id.
 * reportEvent and reportPublicParams copy a map into a JSONObject and then track it or set it as
 * default properties.
 */
package com.branono.memeshorts.common.util

import android.text.TextUtils
import com.quatetix.data.ReportManager
import com.branono.memeshorts.common.contract.IUserinfoService
import com.therouter.TheRouter
import config.ApiConfig
import org.json.JSONObject

/**
 * 备份上报
 */
object BackupReportUtil {

    var userInfoService: IUserinfoService? = null

    /**
     * 冷启动
     */
    fun reportColdLaunch() {
        // The !! makes this throw when TheRouter has no IUserinfoService. The null-safe calls
        // after it only cover missing user info.
        userInfoService = TheRouter.get(IUserinfoService::class.java)!!
        val userInfo = userInfoService?.getUserInfo()
        val userId = userInfo?.userId
        // Both a null and an empty user id skip the report.
        if (userId.isNullOrEmpty()) {
            //未登录不用上报
            AppLogger.logError("reportColdLauncherToBackupEvent: userid is empty")
            return
        }
        val jsonObject = JSONObject().apply {
            put("isColdLaunch", ApiConfig.isColdLaunch())
        }
        AppLogger.logError("reportColdLauncherToBackupEvent: $jsonObject")
        ReportManager.getInstance().trackEvent("AppBecomeActive", jsonObject)
    }

    /**
     * 备用上报 - 自定义事件
     */

    fun reportEvent(eventName: String, eventData: Map<String, Any>?) {
        // An empty event name or a null map sends nothing, while an empty map sends an event with
        // no properties.
        if (TextUtils.isEmpty(eventName)) return
        if (eventData == null) return
        val jsonObject = JSONObject()
        for ((key, value) in eventData) {
            // Values are put as-is, so nested types are left to JSONObject's own conversion.
            jsonObject.put(key, value)
        }
        val manager = ReportManager.getInstance()
        AppLogger.logError("reportDataToBackupEvent: $jsonObject")
        manager.trackEvent(eventName, jsonObject)
    }

    /**
     * 备用上报 - 公参
     */

    fun reportPublicParams(eventData: Map<String, Any>?) {
        // A null map leaves the default properties unchanged.
        if (eventData == null) return
        val jsonObject = JSONObject()
        for ((key, value) in eventData) {
            jsonObject.put(key, value)
        }
        val manager = ReportManager.getInstance()
        AppLogger.logError("reportDataToBackupPublicParamsEvent: $jsonObject")
        manager.setDefaultProps(jsonObject)
    }
}
