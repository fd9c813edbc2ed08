/*
 * Runs the UMP consent flow and calls the supplied ad SDK initializer at most once per process. If
 * stored consent already allows ads, the initializer runs at once. Only the first call requests a
 * consent info update; on success, the form is loaded and shown if Google requires it. The
 * initializer then runs after the form closes without error, or after an update error, in both
 * cases only when canRequestAds is true at that point. All flags live in this object, so they
 * reset only when the process restarts.
 */
package com.branono.memeshorts.common.util

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * 欧盟 / UMP 授权管理
 * - 每次冷启动必须请求
 * - 是否弹窗由 Google 自动判断
 * - 已授权 → 初始化 AdSDK
 */
object ConsentManager {

    /**
     * Kept from the latest call so handleFormResult and canRequestAds can query it; while it is
     * null, canRequestAds returns false.
     */
    private var consentInformation: ConsentInformation? = null

    private var consentRequested : Boolean = false
    private var adSdkInitialized = false

    fun requestConsentAndInitAds(
        activity: Activity,
        initAdSdk: () -> Unit
    ) {
        AppLogger.logError("TradPlusLog --->requestConsentAndInitAds")

        val information = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation = information
        AppLogger.logError("TradPlusLog --->${information.canRequestAds()}")


        if (information.canRequestAds()) {
            AppLogger.logError("TradPlusLog --->非欧盟"+information.canRequestAds())
            runInitOnce(initAdSdk)
        }

        // Later calls still get the immediate init check above but never start a second update or
        // form.
        if (consentRequested) return
        consentRequested = true

        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        information.requestConsentInfoUpdate(
            activity,
            params,
            {
                onConsentInfoUpdated(
                    activity,
                    initAdSdk
                )
            },
            { error ->
                onConsentUpdateError(information, initAdSdk, error)
            }
        )
    }

    private fun onConsentUpdateError(
        information: ConsentInformation,
        initAdSdk: () -> Unit,
        error: FormError?
    ) {
        AppLogger.logError("TradPlusLog ---> p3${information.canRequestAds()}")
        if (information.canRequestAds() == true) {
            AppLogger.logError("TradPlusLog --->${information.canRequestAds()}")
            runInitOnce(initAdSdk)
        }
    }

    private fun onConsentInfoUpdated(
        activity: Activity,
        initAdSdk: () -> Unit
    ) {
        showConsentForm(activity, initAdSdk)
    }

    private fun showConsentForm(
        activity: Activity,
        initAdSdk: () -> Unit
    ) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            activity
        ) { error ->
            handleFormResult(initAdSdk, error)
        }
    }

    private fun handleFormResult(
        initAdSdk: () -> Unit,
        error: FormError?
    ) {
        AppLogger.logError("TradPlusLog --->loadAndShowError"+error?.message)
        // On a form error nothing runs here, so init then depends on the immediate check in
        // requestConsentAndInitAds having already passed.
        if (error != null) return

        val canRequest = consentInformation?.canRequestAds() == true
        if (canRequest == true) {
            AppLogger.logError("TradPlusLog --->${consentInformation?.canRequestAds()}")
            runInitOnce(initAdSdk)
        }
    }

    /**
     * Guards against running init twice, since canRequestAds can be true both in the immediate
     * check and in a later callback.
     */
    private fun runInitOnce(initAdSdk: () -> Unit) {
        if (adSdkInitialized) return
        adSdkInitialized = true
        initAdSdk.invoke()
    }

    /**
     * 运行时是否允许请求广告
     */
    fun canRequestAds(): Boolean {
        return consentInformation?.canRequestAds() == true
    }
}
