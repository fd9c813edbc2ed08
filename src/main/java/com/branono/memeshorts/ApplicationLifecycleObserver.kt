/*
 * Tracks the whole process moving between foreground and background. onStop marks the app as
 * backgrounded, records the time and syncs user info. onStart marks it foregrounded, clears the
 * deep-link user-params flag and calls schedulePendingAction(null). Then, for a user past first
 * entry, it resets the user cache and, if the app has been backgrounded before, routes to the
 * splash screen with showHotSplashAd set.
 */
package com.branono.memeshorts

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.AppLinkUtil
import com.branono.memeshorts.common.util.AppLogger
import com.draledor.base.util.ActivityStack
import com.therouter.TheRouter
import config.ApiConfig
import settings.FirstEnterStore

/**
 * 应用程序前后活动监听
 */
class ApplicationLifecycleObserver : DefaultLifecycleObserver {
    // 用户相关服务
    private val userService: IUserinfoService by lazy {
        // The !! makes the first use throw if TheRouter has no IUserinfoService; the lookup runs
        // on the first lifecycle event that needs it.
        TheRouter.get(IUserinfoService::class.java)!!
    }

    // 上次应用退到后台的时间戳（0 表示从未进入过后台）
    private var lastStopTime: Long = 0L

    /**
     * 应用销毁时
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // 数据同步
        userService.syncUserInfo()
    }

    /**
     * 应用回到前台时
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AppLogger.debug("AppLinkUtil--->>> 应用回到前台")
        // 标记应用在前台
        ApiConfig.setAppInForeground(true)
        // 应用回到前台，重置用户参数设置标记
        AppLinkUtil.userParamsSet = false
        AppLinkUtil.schedulePendingAction(null)

        // 是否新安装
        if (!FirstEnterStore.INSTANCE.isFirstEnter()) {
            userService.resetUserCache()

            SystemClock.elapsedRealtime()
            // 首次启动不触发
            if (lastStopTime == 0L) return
            val stack = ActivityStack.instance
            val topActivity = stack.getTopActivity()
            val activityName = topActivity?.javaClass?.simpleName
            // The hot splash is skipped when the top activity's simple name matches the launch
            // activity registered by App and that activity is still in the stack, so the splash is
            // not opened over itself.
            if (ApiConfig.getLaunchActivity() == activityName && stack.containsActivity(
                    topActivity
                )
            ) {
                return
            }
            // 启动开屏
            val build = TheRouter.build("/main/activity_splash")
                .withBoolean("showHotSplashAd", true)
            build.navigation()
        }
    }

    /**
     * 应用退到后台时
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AppLogger.debug("AppLinkUtil--->>> 应用退到后台")
        // 标记应用在后台
        ApiConfig.setAppInForeground(false)
        lastStopTime = SystemClock.elapsedRealtime()
        userService.syncUserInfo()
    }
}
