package com.branono.memeshorts

import androidx.lifecycle.ProcessLifecycleOwner
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.util.AppLinkUtil
import com.branono.memeshorts.common.view.CommonRefreshHeader
import com.branono.memeshorts.main.ui.SplashActivity
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import config.ApiConfig
import dagger.hilt.android.HiltAndroidApp

/**
 * Application
 */
@HiltAndroidApp(BaseApplication::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        //注册应用程序前后台监听
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Registered on the process lifecycle, so onStart and onStop fire when the whole app goes
        // to foreground or background, not once per activity.
        lifecycle.addObserver(ApplicationLifecycleObserver())
        //上拉加载下拉刷新控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            CommonRefreshHeader(context)
        }

        // Stored as the simple class name; the lifecycle observer compares it with the top
        // activity's simple name.
        ApiConfig.setLaunchActivity(SplashActivity::class.java.simpleName)

        // 深链相关信息设置
        AppLinkUtil.delayingActivities.add(SplashActivity::class.java.simpleName)
        // Both lists hold simple class names rather than Class objects.
        AppLinkUtil.ignoredActivities.add(EllatiaActivity::class.java.simpleName)
    }
}
