/*
 * Sets up the process. The Hilt-generated Hilt_App base, which extends BaseApplication, performs
 * injection. attachBaseContext fills TheRouter's service-provider, route-map and autowired
 * indexes. onCreate registers the foreground/background observer, the default pull-to-refresh
 * header and footer, the launch activity name and the deep-link activity lists. The index work
 * sits in attachBaseContext because it runs before any content provider's onCreate and before
 * Application.onCreate, so nothing can route earlier. The file-wide suppression lets this code
 * compile against declarations the compiler would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.branono.memeshorts

import a.RouterMap__TheRouter__1082480805
import a.RouterMap__TheRouter__1318151255
import a.RouterMap__TheRouter__1571415641
import a.RouterMap__TheRouter__1864649734
import a.RouterMap__TheRouter__241294408
import a.RouterMap__TheRouter__309425751
import a.RouterMap__TheRouter__536626061
import a.RouterMap__TheRouter__814140747
import a.ServiceProvider__TheRouter__1082480805
import a.ServiceProvider__TheRouter__1318151255
import a.ServiceProvider__TheRouter__1379734167
import a.ServiceProvider__TheRouter__1571415641
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.util.AppLinkUtil
import com.branono.memeshorts.common.base.CommonWebActivity__TheRouter__Autowired
import com.branono.memeshorts.common.view.CommonRefreshHeader
import com.branono.memeshorts.home.ui.fragment.HomeFragment__TheRouter__Autowired
import com.branono.memeshorts.main.ui.BaseSplashActivity__TheRouter__Autowired
import com.branono.memeshorts.main.ui.MainActivity__TheRouter__Autowired
import com.branono.memeshorts.main.ui.SplashActivity
import com.branono.memeshorts.main.ui.SplashActivity__TheRouter__Autowired
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity__TheRouter__Autowired
import com.branono.memeshorts.playet.ui.dialog.ChargeDialog__TheRouter__Autowired
import com.branono.memeshorts.playet.ui.dialog.LimitChargeDialog__TheRouter__Autowired
import com.branono.memeshorts.playet.ui.layer.EllatiaUnLockLayer__TheRouter__Autowired
import com.branono.memeshorts.profile.ui.activity.CoinStoreActivity__TheRouter__Autowired
import com.branono.memeshorts.profile.ui.activity.DeleteAccountActivity__TheRouter__Autowired
import com.branono.memeshorts.profile.ui.activity.ProfileMemberActivity__TheRouter__Autowired
import com.branono.memeshorts.profile.ui.activity.SettingActivity__TheRouter__Autowired
import com.branono.memeshorts.profile.ui.fragment.ProfileFragment__TheRouter__Autowired
import com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment__TheRouter__Autowired
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.inject.getAutowiredIndex
import com.therouter.inject.getRouterMapIndex
import com.therouter.inject.getServiceProviderIndex
import config.ApiConfig
import dagger.hilt.android.HiltAndroidApp

/**
 * Application
 */
@HiltAndroidApp(BaseApplication::class)
class App : Hilt_App() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // TheRouter, started next by its content provider, finds the generated route maps, service
        // providers and autowired classes by a scan of the app's dex, which a JVM host has not:
        // hand it what the scan finds.
        getServiceProviderIndex() += listOf(ServiceProvider__TheRouter__1082480805(), ServiceProvider__TheRouter__1318151255(),
            ServiceProvider__TheRouter__1379734167(), ServiceProvider__TheRouter__1571415641())
        // Route maps are appended to whatever the index already holds rather than replacing it.
        getRouterMapIndex() += listOf(RouterMap__TheRouter__1082480805(), RouterMap__TheRouter__1318151255(),
            RouterMap__TheRouter__1571415641(), RouterMap__TheRouter__1864649734(), RouterMap__TheRouter__241294408(),
            RouterMap__TheRouter__309425751(), RouterMap__TheRouter__536626061(), RouterMap__TheRouter__814140747())
        listOf(SplashActivity__TheRouter__Autowired::class, BaseSplashActivity__TheRouter__Autowired::class,
            MainActivity__TheRouter__Autowired::class, HomeFragment__TheRouter__Autowired::class,
            ShortRecommendFragment__TheRouter__Autowired::class, ProfileFragment__TheRouter__Autowired::class,
            CoinStoreActivity__TheRouter__Autowired::class, SettingActivity__TheRouter__Autowired::class,
            DeleteAccountActivity__TheRouter__Autowired::class, ProfileMemberActivity__TheRouter__Autowired::class,
            EllatiaActivity__TheRouter__Autowired::class, EllatiaUnLockLayer__TheRouter__Autowired::class,
            ChargeDialog__TheRouter__Autowired::class, LimitChargeDialog__TheRouter__Autowired::class,
            CommonWebActivity__TheRouter__Autowired::class).forEach {
            // Each key is the target class loaded from the generated name minus its suffix, so
            // com.branono.memeshorts.main.ui.MainActivity__TheRouter__Autowired maps to
            // com.branono.memeshorts.main.ui.MainActivity. The value is that generated class's
            // autowiredInject(Any) method, found by reflection. A missing target class or method
            // throws here, during startup, and a repeated key overwrites the earlier entry.
            getAutowiredIndex()[Class.forName(it.java.name.removeSuffix("__TheRouter__Autowired"))] =
                it.java.getMethod("autowiredInject", Any::class.java)
        }
    }

    override fun onCreate() {
        super.onCreate()
        //注册应用程序前后台监听
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // The observer is added after super.onCreate, so Hilt injection is done; the process
        // lifecycle then reports app-wide start and stop to it.
        lifecycle.addObserver(ApplicationLifecycleObserver())
        //上拉加载下拉刷新控件
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            CommonRefreshHeader(context)
        }
        // Both creators are static defaults, so they apply to SmartRefreshLayout instances created
        // after this point.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }

        // The launch activity is stored by simple name. ApplicationLifecycleObserver compares the
        // top activity's simple name with it to skip the hot splash when the splash is already
        // showing.
        ApiConfig.setLaunchActivity(SplashActivity::class.java.simpleName)

        // 深链相关信息设置
        AppLinkUtil.delayingActivities.add(SplashActivity::class.java.simpleName)
        // These lists also hold simple names, so activities sharing a simple name in different
        // packages would match alike.
        AppLinkUtil.ignoredActivities.add(EllatiaActivity::class.java.simpleName)
    }
}
