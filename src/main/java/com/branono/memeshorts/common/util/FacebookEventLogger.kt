/*
 * Sends two app events to Facebook's AppEventsLogger and mirrors each to BackupReportUtil with the
 * original parameter map. Only EVENT_ACTIVE and EVENT_REGISTRATION are handled; any other name,
 * including EVENT_LOGIN, is ignored.
 */
package com.branono.memeshorts.common.util

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.draledor.base.ext.android.ApplicationContextHolder

class FacebookEventLogger {
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(ApplicationContextHolder.applicationContext)

    /**
     * Only String, Double, Int and Long values are copied; values of any other type are dropped,
     * and a null map gives an empty bundle.
     */
    private fun toBundle(map: Map<String, Any>?): Bundle {
        val b = Bundle()
        map?.forEach { (k, v) ->
            when (v) {
                is String -> b.putString(k, v)
                is Double -> b.putDouble(k, v)
                is Int -> b.putInt(k, v)
                is Long -> b.putLong(k, v)
            }
        }
        return b
    }

    fun logEvent(event: String, param: Map<String, Any> = LinkedHashMap()) {
        val bundle = toBundle(param)
        if (event == EVENT_ACTIVE) {
            AppLogger.debug("logEventToFacebook report active event  $param")

            logger.logEvent(
                AppEventsConstants.EVENT_NAME_ACTIVATED_APP,
                bundle
            )

            BackupReportUtil.reportEvent("FbActivateApp",param)

        } else if (event == EVENT_REGISTRATION) {
            AppLogger.debug("logEventToFacebook report registration event  $param")
            //统计注册事件。
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "USD")
            // Registration is logged with a value of 1.0 and a USD currency param; the currency
            // goes only into the bundle, not into the map sent to BackupReportUtil.
            logger.logEvent(
                AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,
                1.0,
                bundle
            )

            BackupReportUtil.reportEvent("FbRegister",param)
        }
    }

    companion object {

        /**
         * Lazy, synchronized singleton; the logger is created on first access, so
         * ApplicationContextHolder must already be set by then.
         */
        val instance: FacebookEventLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FacebookEventLogger() }
        const val EVENT_REGISTRATION: String = "registration"
        const val EVENT_LOGIN: String = "login"
        const val EVENT_ACTIVE: String = "active" //激活
    }
}
