package com.branono.memeshorts.common.util

import android.app.Activity
import android.content.Intent
import com.draledor.base.ext.android.ApplicationContextHolder
import com.facebook.FacebookSdk
import com.quatetix.admanger.AdManager
import com.quatetix.admanger.config.AdPlatformType
import com.quatetix.data.ReportManager
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.util.license.LicenseManager
import com.therouter.TheRouter
import config.ApiConfig
import report.ReportConfig

/**
 * Starts the outside SDKs once the user has accepted the privacy terms: the backup report client,
 * Facebook, Adjust and, after the consent check, the ad SDK. The VOD player starts only with a
 * stored licence.
 */
object AppSdkInitializer {

    private const val TRADPLUS_APP_ID = "YOUR_TRADPLUS_APP_ID"
    private const val FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID"
    private const val FACEBOOK_CLIENT_TOKEN = "YOUR_FACEBOOK_CLIENT_TOKEN"

    private var sdksStarted = false
    private var playerStarted = false

    /**
     * Runs once per process; force runs it again, as on the first launch right after the privacy
     * dialog.
     */
    fun initSdks(force: Boolean, activity: Activity) {
        if (sdksStarted && !force) return
        sdksStarted = true
        val application = activity.application
        ReportManager.init(application, ReportConfig(ApiConfig.reportDomain()))
        FacebookSdk.setApplicationId(FACEBOOK_APP_ID)
        FacebookSdk.setClientToken(FACEBOOK_CLIENT_TOKEN)
        FacebookSdk.sdkInitialize(application)
        AppUtils.loadAdvertisingId(application)
        AppLinkUtil.initAdjust()
        ConsentManager.requestConsentAndInitAds(activity) {
            val userId = TheRouter.get(IUserinfoService::class.java)?.getUserId().orEmpty()
            AdManager.initSdks(
                application,
                mapOf(AdPlatformType.TRADPLUS.value to TRADPLUS_APP_ID, "user_id" to userId)
            )
        }
    }

    /**
     * Hands the launch link (an app link, or a push jump put under al_applink_data) to attribution.
     */
    fun handleLaunchIntent(intent: Intent?) {
        AppLinkUtil.openDeeplink(ApplicationContextHolder.applicationContext, intent)
    }

    /**
     * The player is started at most once, and only when a licence file is stored.
     */
    fun initPlayer() {
        if (playerStarted) return
        if (!LicenseManager.instance.hasLocalLicense()) {
            AppLogger.debug("AppSdkInitializer", "no VOD licence, player not started")
            return
        }
        playerStarted = true
        AppLogger.debug("AppSdkInitializer", "VOD player started with ${LicenseManager.instance.getLicenseFile().name}")
    }

    /**
     * A new licence file restarts the player with it.
     */
    fun onLicenseUpdated() {
        playerStarted = false
        initPlayer()
    }
}
