/*
 * Runs the launch screen. On a first launch it shows a privacy confirmation dialog and continues
 * only when the visit_login_success observer fires. Later launches initialize SDKs at most once
 * per process and continue at once. Both paths meet in initLicenseAndRoute, which starts license
 * lookup, the progress animation, preloading and deep link handling, then picks a skip, hot ad,
 * cold ad or no-ad branch. Each branch ends in dispatchColdSplashCompletion, which fills the bar,
 * may open the main screen and finishes the activity.
 */
package com.branono.memeshorts.main.ui

import android.animation.ValueAnimator
import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.util.MmkvStore
import com.qmuiteam.qmui.widget.QMUIProgressBar
import com.branono.memeshorts.common.ad.SplashAdManager
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.IHomePagePreLoadService
import com.branono.memeshorts.common.util.AppLinkUtil
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppSdkInitializer
import com.branono.memeshorts.common.util.GoogleInstallReferrerUtil
import com.branono.memeshorts.common.util.license.LicenseManager
import com.branono.memeshorts.common.util.license.LicenseViewModel
import com.branono.memeshorts.common.view.LoadingDialog
import com.branono.memeshorts.main.databinding.MainActivitySplashBinding
import com.therouter.TheRouter
import com.therouter.router.Autowired
import config.ApiConfig
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livebus.LiveEventBusApi
import settings.FirstEnterStore

/**
 * 启动页
 */
@AndroidEntryPoint
class SplashActivity : GoogleReferrerBaseSplashActivity<MainActivitySplashBinding>() {

    private val licenseViewModel: LicenseViewModel by viewModels()

    /**
     * Resolved lazily on first use; when the lookup yields null, the ?. call skips preloading.
     */
    private val preLoadService: IHomePagePreLoadService<*>? by lazy {
        TheRouter.get(IHomePagePreLoadService::class.java)
    }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog.newInstance() }

    private var progressAnimator: ValueAnimator? = null

    /** 隐私弹窗确认后置为 true，在下一次初始化授权与路由时消费一次。 */
    private var loginJustSucceeded: Boolean = false

    private var privacyDialog: PrivacyConfirmDialog? = null

    /**
     * Filled by SplashActivity__TheRouter__Autowired. When true, user info is not refreshed, the
     * main screen is not opened on completion, and the hot ad branch becomes possible.
     */
    @Autowired
    @JvmField
    var showHotSplashAd = false

    companion object {
        /**
         * 非首次启动路径下 SDK 初始化的标记。
         * 进程生命周期内只执行一次；之后再进入本 Activity 时跳过。
         */
        private var analyticsInitialized: Boolean = false
    }

    override fun initPrivacyOrLoad() {
        super.initPrivacyOrLoad()
        ApiConfig.setInSplash(true)

        if (FirstEnterStore.INSTANCE.isFirstEnter()) {
            // 首次启动：展示隐私确认弹窗
            ApiConfig.setPrivacyShowing(true)

            privacyDialog = PrivacyConfirmDialog()
            privacyDialog?.show(supportFragmentManager, "PrivacyConfirmDialog")

            privacyDialog?.setConfirmCallback {
                loadingDialog.showDialog(supportFragmentManager, "LoadingDialog")
                userInfoService?.refreshUserInfo()
                // Set before refreshLogin so that the success observer's later call to
                // initLicenseAndRoute sees it.
                loginJustSucceeded = true

                AppSdkInitializer.initSdks(true, this)
                loginService?.refreshLogin()
            }
        } else {
            // 非首次启动：SDK 仅在进程生命周期内执行一次
            if (!analyticsInitialized) {
                AppSdkInitializer.initSdks(false, this)
                analyticsInitialized = true
            }
            initLicenseAndRoute()

            // 非热启动广告时刷新用户信息
            if (!showHotSplashAd) {
                userInfoService?.refreshUserInfo()
                userInfoService?.clearSession()
                userInfoService?.updateUserExtras(hashMapOf())
            }
        }
    }

    override fun observeLoginEvents() {
        super.observeLoginEvents()
        LiveEventBusApi.channel("visit_login_success", String::class.java).observe(this) { msg ->
            if (loadingDialog.dialog?.isShowing == true) {
                loadingDialog.dismiss()
            }
            userInfoService?.updateUserExtras(hashMapOf())
            // dismissAllowingStateLoss does not throw if the event arrives after the activity
            // state has been saved.
            privacyDialog?.dismissAllowingStateLoss()
            initLicenseAndRoute()
        }
        LiveEventBusApi.channel("visit_login_failure", String::class.java).observe(this) { msg ->
            if (loadingDialog.dialog?.isShowing == true) {
                loadingDialog.dismiss()
            }
            ToastUtil.makeToast(
                this,
                msg!!,
                Toast.LENGTH_SHORT,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
        }
    }

    /**
     * 初始化授权信息、进度动画、预加载，并做启动广告编排。
     */
    private fun initLicenseAndRoute() {
        // 初始化授权
        LicenseManager.instance.initLicense { licenseId ->
            licenseViewModel.getLicenseInfo(licenseId)
        }

        startProgressAnimation(binding.progressBar)

        // 预加载主页面
        preLoadService?.preLoad()

        // Consumed once. The first-enter flag is cleared only here, after a login success, so a
        // process killed before that point shows the privacy dialog again on the next launch.
        if (loginJustSucceeded) {
            loginJustSucceeded = false
            FirstEnterStore.INSTANCE.writeFirstEnter(false)
            // 拉取安装来源
            GoogleInstallReferrerUtil.getInstance().fetchInstallReferrer()
            AppLinkUtil.scheduleDelaySetUser()
            AppLinkUtil.fetchFacebookDeferredLink()
        }
        AppLinkUtil.openDeeplink(this, intent)

        handleJumpIntent()

        // 跳过开屏广告，直接收尾
        if (ApiConfig.isSkipSplashAd()) {
            dispatchColdSplashCompletion()
            return
        }

        // 热启动广告：仅在用户服务可用且账号未激活时展示
        if (showHotSplashAd &&
            userInfoService?.isAccountActive() == false
        ) {
            SplashAdManager.getInstance().showSplash(binding.adLayout) {
                dispatchColdSplashCompletion()
            }
            return
        }

        // 冷启动开屏广告：平台为 2 且配置了广告位 id 时展示
        val sp = MmkvStore
        val splashPlatform = sp.getInt("cold_splash_platform")
        val splashId = sp.getString("cold_splash_id") ?: ""
        // For example, platform 2 with id "abc" and an inactive account loads the cold ad.
        // Platform 1, or a missing id read as "", goes straight to completion.
        if (splashPlatform == 2 && splashId.isNotEmpty() &&
            userInfoService?.isAccountActive() == false
        ) {
            SplashAdManager.getInstance().loadAndShow(this, binding.adLayout, splashId, showHotSplashAd) {
                dispatchColdSplashCompletion()
            }
            return
        }
        dispatchColdSplashCompletion()
    }

    private fun startProgressAnimation(progressBar: QMUIProgressBar?) {
        progressBar?.setProgress(0)
        val animator = ValueAnimator.ofInt(0, 100)
        // Going from 0 to 100 over 5000 ms is about one percent every 50 ms; the long mode
        // stretches this to 13000 ms.
        animator.duration = if (BaseApplication.instance.useLongSplash()) 13000L else 5000L
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            progressBar?.setProgress(value)
        }
        progressAnimator = animator
        animator.start()
    }

    /** 进度未满时稍等片刻，然后把进度条直接置满。 */
    private suspend fun completeProgress() {
        // The 500 ms pause applies only when the bar is not yet full.
        if (binding.progressBar.progress < binding.progressBar.maxValue) {
            delay(500L)
        }
        // The animator is cancelled first so its update listener cannot overwrite the full value
        // set next.
        progressAnimator?.cancel()
        binding.progressBar.setProgress(binding.progressBar.maxValue, false)
    }

    /** 闪屏收尾：补满进度，按需进入首页，然后关闭本页。 */
    private fun dispatchColdSplashCompletion() {
        // Tied to the lifecycle, so if the activity is destroyed during the delay, the coroutine
        // is cancelled and neither navigation nor finish runs.
        lifecycleScope.launch {
            completeProgress()
            // Opens the main screen only when no hot ad is requested and the launch did not come
            // from an app link.
            if (!showHotSplashAd && !ApiConfig.isFromAppLink) {
                TheRouter.build("/main/activity_main").navigation()
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SplashAdManager.getInstance().release()
        // 由外部链接在其他任务栈拉起时，重新启动应用入口
        if (ApiConfig.getLinkTaskId() != 0 && ApiConfig.getLinkTaskId() != taskId && ApiConfig.isFromAppLink) {
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(launchIntent)
        }
        AppLogger.debug("AppLinkUtil--->>> 当前任务栈: splash " + taskId + "  " + ApiConfig.getTaskStackInfo())
    }
}
