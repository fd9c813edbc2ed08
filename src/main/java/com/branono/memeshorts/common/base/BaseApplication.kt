/*
 * Sets up process-wide services for the app. attachBaseContext registers activity callbacks and a
 * process lifecycle observer. onCreate then publishes the instance, adds the primary and secondary
 * API URLs to UrlWhitelist, initializes MMKV and applies the title bar and first-enter defaults.
 * The nested callbacks keep ActivityStack in step with live activities, call
 * AppTextUtils.setLanguage on each new activity, and schedule pending app-link work when a
 * BaseBindActivity resumes.
 */
package com.branono.memeshorts.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import com.hjq.bar.TitleBar
import com.draledor.base.base.activity.BaseBindActivity
import com.draledor.base.util.ActivityStack
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.util.AppLinkUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.util.ApplicationLifeCycleObserver
import com.tencent.mmkv.MMKV
import com.therouter.TheRouter
import kotlin.properties.Delegates
import app.network.UrlWhitelist
import config.ApiConfig
import settings.FirstEnterStore

open class BaseApplication: Application() {
    fun isRouterDebugEnabled(): Boolean = false

    fun isDebugLogEnabled(): Boolean = false

    /** The splash waits 13 s instead of 5 s when this is true. */
    fun useLongSplash(): Boolean = false

    override fun attachBaseContext(base: Context?) {
        // Runs before super.attachBaseContext, so router debug mode, which also makes autowired
        // injection print parse errors, is set first; with isRouterDebugEnabled() returning false
        // it is left unchanged.
        setupRouterDebug()
        super.attachBaseContext(base)
        registerActivityCallbacks()
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifeCycleObserver())
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        UrlWhitelist.addUrl(ApiConfig.primaryUrl())
        UrlWhitelist.addUrl(ApiConfig.secondaryUrl())
        // MMKV has to be initialized before any MMKV read or write.
        MMKV.initialize(this)

        setupUiDefaults()
    }

    private fun registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
    }

    private fun setupRouterDebug() {
        if (isRouterDebugEnabled()) {
            TheRouter.isDebug = true
        }
    }

    private fun setupUiDefaults() {
        TitleBar.setDefaultStyle(TitleBarStyle())
        FirstEnterStore.INSTANCE.cacheFirstEnter(R.drawable.common_shape_gradient_black_bg)
    }

    private class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            AppTextUtils.setLanguage(activity)
            ActivityStack.instance.addActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            val activityName = activity.javaClass.simpleName
            // Matches on the simple class name, so an activity with that name in any package is
            // skipped.
            if (ApiConfig.ignoredActivityName() == activityName) return
            if(activity is BaseBindActivity<*>) {
                AppLogger.debug("AppLinkUtil--->>> onActivityResumed  $activity")
                // Runs on every resume of such an activity, not just the first.
                AppLinkUtil.schedulePendingAction(null)
            }
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {
            ActivityStack.instance.removeActivity(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    companion object {
       /**
        * Set in onCreate; reading it earlier throws IllegalStateException from the notNull
        * delegate.
        */
       var instance: BaseApplication by Delegates.notNull()
    }
}
