/*
 * MainActivity hosts the app's four tabs in a ViewPager2 and connects app-wide services to the
 * screen. At start it checks purchases, saves a push token, registers a network receiver, builds
 * the tabs and may show a notification dialog or permission request. It then subscribes to bus
 * channels that switch tabs, refresh user data, show ads or log register events. ViewModel
 * LiveData supplies splash ads, interstitial ads and popup rules, and these are acted on as they
 * arrive. Static flags in ApiConfig are set while the screen is alive and cleared in onDestroy.
 */
package com.branono.memeshorts.main.ui

import android.Manifest
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessaging
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.util.ActivityStack
import com.draledor.base.util.GsonUtils
import com.draledor.base.widget.easynavigation.adapter.ViewPager2Adapter
import com.branono.memeshorts.common.ad.InterstitialAdManager
import com.branono.memeshorts.common.ad.SplashAdManager
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.MultipleAdInfoDetail
import com.branono.memeshorts.common.model.RegisterEventData
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.common.pop.PopupManager
import com.branono.memeshorts.common.pop.PopupScene
import com.branono.memeshorts.common.receiver.NetWorkReceiver
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppSdkInitializer
import com.branono.memeshorts.common.util.FacebookEventLogger
import com.branono.memeshorts.common.util.NotificationUtils
import com.branono.memeshorts.common.util.SocialLoginManager
import com.branono.memeshorts.common.view.DailySignOpenNotificationDialogFragment
import com.branono.memeshorts.main.R
import com.branono.memeshorts.main.databinding.MainActivityMainBinding
import com.branono.memeshorts.main.viewmodel.MainViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import stats.AdImpressionCounter
import config.ApiConfig
import livebus.LiveEventBusApi

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityMainBinding, MainViewModel>() {

    /**
     * Index of the tab last chosen by a click; it starts at 0, so the first tab is selected when
     * setupTabs runs.
     */
    private var lastTabIndex = 0
    /**
     * The four pages are created when the activity is constructed, in tab order. The list allows
     * null entries, which is why setupTabs calls requireNoNulls and the page callback checks for
     * null.
     */
    private val fragments = listOf(
        TheRouter.build("/home/fragment_home").createFragment<Fragment>(),
        TheRouter.build("/browsing/fragment_short").createFragment<Fragment>(),
        TheRouter.build("/mylist/fragment_my_list").createFragment<Fragment>(),
        TheRouter.build("/profile/fragment_profile").createFragment<Fragment>()
    )

    var networkReceiver: NetWorkReceiver? = null
    /**
     * Set by showInsertAd, which replaces any earlier manager. It stays null until an interstitial
     * ad list arrives, so showInterstitialAd does nothing before then.
     */
    private var interstitialAdLoader: InterstitialAdManager? = null // 插屏广告管理器
    /**
     * Set when the notification dialog is shown and cleared by the dialog's dismiss action. While
     * it is set, onResume may show the "enabled" toast.
     */
    private var pendingNotificationToast = false
    private var notificationDialog: DailySignOpenNotificationDialogFragment? = null

    @JvmField
    @Autowired
    var adService: IAdService? = null

    @JvmField
    @Autowired
    var userInfoService: IUserinfoService? = null

    override val layoutId: Int
        get() = R.layout.main_activity_main

    override fun initData() {
        super.initData()
        GoogleBillingUtil.instance.restorePurchase()
        fetchPushToken()
        userInfoService?.clearUserInfo()
        viewModel.loadPopupRule()
    }

    override fun onInitView() {
        super.onInitView()
        // Both values are reset in onDestroy, so other code can check whether this screen exists
        // and which task it is in.
        ApiConfig.mainActive = true
        ApiConfig.taskId = this.taskId
        AppLogger.debug("AppLinkUtil--->>> 当前任务栈: main ${this.taskId}")
        this.registerNetworkReceiver()
        AppSdkInitializer.initPlayer()
        this.setupTabs()
        if (ApiConfig.isFromAppLink) {
            requestNotificationPermission()
        }
        // If notifications are enabled, only the handled flag is set and no dialog is shown.
        if (!NotificationUtils.isNotificationEnabled()) {
            showNotificationDialog()
        } else {
            if (!AdImpressionCounter.isNotificationHandled) {
                AdImpressionCounter.isNotificationHandled = true
            }
        }
        userInfoService?.resetUserCache()
    }

    fun isImmersiveEnabled() = true

    override fun onPrepare() {
        super.onPrepare()
        // observeSticky also delivers a value that was posted before this observer registered, so
        // register events sent earlier are still reported.
        LiveEventBusApi.channel("report_register_event", RegisterEventData::class.java)
            .observeSticky(this) { registerEventData ->
                reportRegisterEvents(registerEventData)
            }
        // After either kind of login, the cached user info is cleared and the push token is
        // fetched and saved again.
        LiveEventBusApi.channel("visit_login_success", String::class.java)
            .observe(this) {
                userInfoService?.clearUserInfo()
                fetchPushToken()
            }
        LiveEventBusApi.channel("normal_login_success", String::class.java)
            .observe(this) {
                userInfoService?.clearUserInfo()
                fetchPushToken()
            }

        LiveEventBusApi.channel("switch_home_fragment", String::class.java)
            .observe(this) {
                selectTab(0)
            }
        // The posted Int goes straight to selectTab as the page index.
        LiveEventBusApi.channel(
            "SWITCH_TO_MAIN_PAGE_FRAGMENT",
            Int::class.java
        )
            .observe(this) {
                selectTab(it)
            }
        LiveEventBusApi.channel(
            "refresh_user_info_success",
            String::class.java
        )
            .observe(this) {
                // Ad loading starts here, once user info has been refreshed, because loadSplashAds
                // depends on the ad strategy and account state.
                loadSplashAds()
            }
        LiveEventBusApi.objectChannel<Any>("CHARGE_SUCCESS").observe(this) {
            userInfoService?.clearUserInfo()
        }
        LiveEventBusApi.objectChannel<Any>("show_ellatia_back_ad")
            .observe(this) {
                // The interstitial is shown only when the strategy allows quit-drama inserts and
                // userInfoService reports the account as not active. A null service never matches
                // false, so nothing is shown.
                if (adService?.getAdStrategy()?.isInsertQuitDrama == true && userInfoService?.isAccountActive() == false) {
                    showInterstitialAd()
                }
            }

        viewModel.hotSplashAds.observe(this) {
            // Only the first ad of the first group is used. Preloading runs only when that ad has
            // a non-empty mediationId, which also makes the !! below non-null.
            val adInfoDetail = it?.firstOrNull()?.adList?.firstOrNull()
            if (!adInfoDetail?.mediationId.isNullOrEmpty())
                SplashAdManager.getInstance().preloadSplash(adInfoDetail!!, this)
        }

        viewModel.interstitialAds
            .observe(this) {
                val adInfoDetail = it?.firstOrNull()?.adList?.firstOrNull()
                // This only loads the ad. It is shown later, when the show_ellatia_back_ad event
                // arrives.
                if (!adInfoDetail?.mediationId.isNullOrEmpty() && userInfoService?.isAccountActive() == false) showInsertAd(
                    adInfoDetail!!
                )
            }
        // 监听弹窗规则
        viewModel.popupRule.observe(this) { rule ->

            if (rule != null) {
                PopupManager.init(rule)
                // Because of operator precedence, the check reads as (null, or not finishing and
                // not destroyed) and is a MainActivity. A null top activity therefore fails the
                // type test, so the cold-start popup appears only when a live MainActivity is on
                // top.
                val topActivity = ActivityStack.instance.getTopActivity()
                if (
                    (topActivity == null || !topActivity.isFinishing() && !topActivity.isDestroyed()) &&
                    topActivity is MainActivity
                ) {
                    // 在首页尝试显示首页 Popup
                    PopupManager.showPopupIfNeed(PopupScene.COLD_START_HOME, this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This covers the user returning, for example from system settings, after the dialog was
        // shown. If notifications are now on, a toast is shown once and the dialog is dismissed.
        // Its dismiss action then clears the flag, so later resumes show no toast.
        if (pendingNotificationToast && NotificationUtils.isNotificationEnabled()) {
            try {
                ToastUtil.makeToast(
                    ApplicationContextHolder.applicationContext,
                    ApplicationContextHolder.applicationContext.getString(R.string.common_notification_toast_enable),
                    Toast.LENGTH_SHORT,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
            } catch (e: Exception) {
                // A toast that cannot be shown is ignored
            }
            notificationDialog?.dismiss()
        }
    }

    private val notificationRequestCode = hashCode()
    private fun requestNotificationPermission() {
            // Runtime permission for notifications exists only from API 33. On older versions, and
            // when the permission is already granted, nothing is requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    notificationRequestCode
                )
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is passed to SocialLoginManager first so that login flows started from this
        // screen get their callbacks.
        SocialLoginManager.getInstance().onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        ApiConfig.mainActive = false
        ApiConfig.taskId = 0
        // Unregisters the receiver that registerNetworkReceiver set up in onInitView.
        networkReceiver?.let { unregisterReceiver(it) }
    }

    private var lastBackPressTime = 0L
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val now = System.currentTimeMillis()
            // A press more than 2000 ms after the last one only shows the toast and returns false
            // without calling super. A second press within 2000 ms is passed to super, which
            // handles back normally. Example: presses at t=0 and t=1500 exit, but presses at t=0
            // and t=2500 show the toast twice.
            if (now - lastBackPressTime > 2000) {
                ToastUtil.makeToast(
                    this, "Press back again to exit",
                    Toast.LENGTH_SHORT,
                    ToastUtil.defaultGravity(),
                    ToastUtil.defaultXOffset(),
                    ToastUtil.defaultYOffset()
                ).show()
                lastBackPressTime = now
                return false
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun loadSplashAds() {
        adService?.getAdStrategy()?.let { strategy ->
            if (strategy.hotSplashShowConfig?.isShowOpen == true) {
                viewModel.loadHotSplashAds()
            } else
                SplashAdManager.getInstance().release()

            if (strategy.coldSplashShowConfig?.isShowOpen == true) {
                viewModel.loadColdSplashAds()
            }

            // Both conditions must hold: a count above zero and the flag turned on.
            if (strategy.insertQuitDramaNum > 0 && strategy.isInsertQuitDrama) {
                viewModel.loadInterstitialAds()
            }
        }
    }

    private fun showNotificationDialog() {
        val isNotificationDue = isNotificationDue()
        AppLogger.logError("showNotificationDialog$isNotificationDue && ${ApiConfig.isFromAppLink}")
        // Skipped when the app was opened from an app link, because that path requests the
        // permission in onInitView instead. The time is stored before showing, which limits the
        // dialog to once per 24 hours.
        if (!ApiConfig.isFromAppLink && isNotificationDue()) {
            AdImpressionCounter.lastNotificationTime = System.currentTimeMillis()
            notificationDialog = DailySignOpenNotificationDialogFragment.newInstance()
            notificationDialog?.onDismissAction = {
                pendingNotificationToast = false // 清除标记
            }
            notificationDialog?.show(supportFragmentManager, "NotificationDialog")
            pendingNotificationToast = true
        }
    }

    private fun showInterstitialAd() {
        interstitialAdLoader?.showInterstitial(this)
    }

    private var lastTabClickTime = 0L
    private fun setupTabs() {
        val tabCount = binding.tabLayout.childCount
        for (i in 0 until tabCount) {
            val tabView = binding.tabLayout.getChildAt(i)
            // The home icon and title are defaults. Indices 1 to 3 replace them, and any other
            // index keeps the home values.
            var drawable = com.branono.memeshorts.main.R.drawable.main_tab_home_sel
            var title = this.getString(com.branono.memeshorts.main.R.string.main_home)
            when (i) {
                1 -> {
                    drawable = com.branono.memeshorts.main.R.drawable.main_tab_shorts_sel
                    title = this.getString(com.branono.memeshorts.main.R.string.main_shorts)
                }
                2 -> {
                    drawable = com.branono.memeshorts.main.R.drawable.main_tab_mylist_sel
                    title = this.getString(com.branono.memeshorts.main.R.string.main_my_list)
                }
                3 -> {
                    drawable = com.branono.memeshorts.main.R.drawable.main_tab_profile_sel
                    title = this.getString(com.branono.memeshorts.main.R.string.main_profile)
                }
            }

            val tabIcon = tabView.findViewById<ImageView>(com.branono.memeshorts.main.R.id.iv_tab)
            val tabTitle = tabView.findViewById<TextView>(com.branono.memeshorts.main.R.id.tv_tab_title)
            tabIcon.setImageResource(drawable)
            tabTitle.text = title

            tabView.setOnClickListener {
                // This condition is false only when lastTabIndex is 0 and the home tab (i = 0) is
                // clicked. Every other click selects the tab, records it and resets the double-tap
                // timer.
                if (lastTabIndex != 0 || lastTabIndex != i) {
                    lastTabClickTime = 0L
                    lastTabIndex = i
                    selectTab(i)
                    return@setOnClickListener
                }
                // On repeated home clicks, the first click only records the time. A later click
                // within 800 ms posts home_tab_double_tap. Example: clicks at t=0 and t=500 post
                // the event, and the second click becomes the new reference time.
                if (lastTabClickTime == 0L) {
                    lastTabClickTime = System.currentTimeMillis()
                } else {
                    val doubleTapInterval = System.currentTimeMillis() - lastTabClickTime
                    AppLogger.debug("doubleTapInterval: $doubleTapInterval")
                    if (doubleTapInterval < 800) {
                        LiveEventBusApi.objectChannel<String>("home_tab_double_tap").post("")
                    }
                    lastTabClickTime = System.currentTimeMillis()
                }
            }
        }

        // requireNoNulls throws IllegalArgumentException if any route returned no fragment.
        binding.viewpager.adapter = ViewPager2Adapter(this, fragments.requireNoNulls())
        // A limit equal to the page count (4) keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.viewpager.offscreenPageLimit = fragments.size
        binding.viewpager.registerOnPageChangeCallback(TabPageChangeCallback())
        // Swiping is disabled, so pages change only through selectTab.
        binding.viewpager.isUserInputEnabled = false
        // needSwitch is false because the pager already starts at item 0, the same as the initial
        // lastTabIndex. Only the tab views are marked selected.
        selectTab(lastTabIndex, false)
    }

    private fun selectTab(position: Int, needSwitch: Boolean = true) {
        val tabCount = binding.tabLayout.childCount
        for (i in 0 until tabCount) {
            // Exactly one tab view is selected, the one whose index equals position. An
            // out-of-range position leaves none selected.
            binding.tabLayout.getChildAt(i).isSelected = i == position
        }
        if (needSwitch)
            // smoothScroll is false, so the page switches without an animation.
            binding.viewpager.setCurrentItem(position, false)
    }

    private fun fetchPushToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                val token = task.result
                // A failed task returns early, and an empty token is not saved.
                if (token.isNotEmpty()) {
                    userInfoService?.saveUserToken(token)
                }
            }
    }

    private inner class TabPageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Every page stays attached, so visibility is signalled by hand: every other non-null
            // page gets onHiddenChanged(true), and the selected page gets onHiddenChanged(false).
            for (fragment in fragments) {
                if (fragment != fragments[position] && fragment != null) {
                    fragment.onHiddenChanged(true)
                }
            }

            fragments[position]?.onHiddenChanged(false)
        }
    }

    private fun showInsertAd(adInfo: MultipleAdInfoDetail) {
        // Each call creates a new manager and stores it before loading, so showInterstitialAd
        // always uses the latest one.
        InterstitialAdManager().also { interstitialAdLoader = it }
            .loadInterstitial(this@MainActivity, adInfo.mediationId)
    }

    private fun reportRegisterEvents(registerEventData: RegisterEventData?) {
        // Each entry is logged as one event, with the entry key as the event name and the value
        // turned into a parameter map by GsonUtils.
        registerEventData?.fbEventList?.forEach { (key, value) ->
            val eventParams = GsonUtils.toMap(value)
            FacebookEventLogger.instance.logEvent(key, eventParams)
        }
    }

    /**
     * 初始化网络监听
     */
    private fun registerNetworkReceiver() {
        networkReceiver = NetWorkReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Listens for Wi-Fi state, network state and connectivity broadcasts.
        registerReceiver(networkReceiver, intentFilter)
    }

    private fun isNotificationDue(): Boolean {
        val currentTime = System.currentTimeMillis()
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int before it is widened for the
        // subtraction. For example, a last display exactly 86,400,000 ms ago is not yet due,
        // because the comparison is strictly greater than.
        return currentTime - AdImpressionCounter.lastNotificationTime > 24 * 60 * 60 * 1000
    }
}
