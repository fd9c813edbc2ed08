package com.branono.memeshorts.common.util

/**
 * Sends named events with their key/value pairs to the app's own report channel.
 */
class AnalyticsTracker private constructor() {

    /**
     * keys and values are paired by position; extra entries on either side are dropped.
     */
    fun trackEvent(eventName: String, keys: Array<String>, values: Array<out Any>) {
        BackupReportUtil.reportEvent(eventName, keys.zip(values).toMap())
    }

    companion object {
        private val tracker by lazy { AnalyticsTracker() }

        @JvmStatic
        fun getInstance(): AnalyticsTracker = tracker
    }
}
