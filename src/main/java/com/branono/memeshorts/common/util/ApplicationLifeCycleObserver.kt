/*
 * Logs when the app comes to the foreground or goes to the background, and runs start-up and time
 * reports at those moments. On start it sends a cold-launch report unless FirstEnterStore reports
 * a first entry or ApiConfig says to skip it, then always records the start time. On stop it marks
 * the app as backgrounded before any reporting.
 */
package com.branono.memeshorts.common.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import stats.AdImpressionCounter
import config.ApiConfig
import settings.FirstEnterStore

class ApplicationLifeCycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AppLogger.debug("onStart"," App进入前台")
        // 满足条件时上报
        if (!FirstEnterStore.INSTANCE.isFirstEnter() && !ApiConfig.isLaunchReportSkipped()) {
            BackupReportUtil.reportColdLaunch()
        }
        //启动时间
        ApiConfig.setLastStartTime(System.currentTimeMillis())
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AppLogger.debug("onStop"," App进入后台")
        ApiConfig.setAppInForeground(false)
        // With no positive session time, the accumulated ad time is neither read nor reported.
        if (ApiConfig.getSessionTime() <= 0L) {
            return
        }
        val durationMs = AdImpressionCounter.getAccumulatedTime()
        AdImpressionCounter.reportTime(durationMs)
    }
}
