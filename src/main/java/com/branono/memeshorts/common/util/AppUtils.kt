/*
 * Collects app and device details for the rest of the app: the advertising id and
 * limit-ad-tracking flag, the version and label from the package manager, a fixed store name, and
 * the Android id. The advertising fields start empty and false, and only loadAdvertisingId's
 * worker thread fills them, so callers that read earlier get the defaults. Most helpers use the
 * application context from ApplicationContextHolder, which must be set before they run.
 * getAndroidId caches its result in MmkvStore so later calls skip the system lookup.
 */
package com.branono.memeshorts.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.util.MmkvStore
import ads.identity.AdvertisingIdHelper
import kotlin.concurrent.thread

object AppUtils {

    /**
     * Holds the limit-ad-tracking flag from the last successful read, not a general on/off switch;
     * it is volatile because the worker thread writes it while other threads read it.
     */
    @Volatile
    var isEnabled: Boolean = false

    var appChannel: String = ""

    @Volatile
    private var advertisingId: String = ""

    /**
     * Empty until loadAdvertisingId has read it, and on devices without Google Play.
     */
    fun getAdvertisingId(): String = advertisingId

    /**
     * Reads the advertising id and the limit-ad-tracking flag on a background thread, since the
     * read blocks on a service connection.
     */
    fun loadAdvertisingId(context: Context) {
        // Each call starts a new thread; if the helper returns null or throws, the stored values
        // stay unchanged and only a debug line is logged.
        thread(name = "advertising-id") {
            try {
                val info = AdvertisingIdHelper.getAdvertisingInfo(context.applicationContext)
                if (info != null) {
                    // A null id becomes the empty string, so getAdvertisingId never returns null.
                    advertisingId = info.adId ?: ""
                    isEnabled = info.limitAdTracking
                }
            } catch (e: Exception) {
                AppLogger.debug("AppUtils", "advertising id unavailable: ${e.message}")
            }
        }
    }

    /**
     * Opens system notification settings page for this app
     */
    fun openNotificationSettings() {
        // Tries the per-app notification settings screen first; if starting it throws, for example
        // when a device has no activity for that action, the catch opens the app details screen
        // instead.
        try {
            val intent = Intent()
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                ApplicationContextHolder.applicationContext.packageName
            )
            intent.putExtra(
                "android.intent.extra.CHANNEL_ID",
                ApplicationContextHolder.applicationContext.applicationInfo.uid
            )
            intent.putExtra("app_package", ApplicationContextHolder.applicationContext.packageName)
            intent.putExtra("app_uid", ApplicationContextHolder.applicationContext.applicationInfo.uid)
            ApplicationContextHolder.applicationContext.startActivity(intent)

        } catch (e: Exception) {
            val intent = Intent()
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts(
                "package",
                ApplicationContextHolder.applicationContext.packageName,
                null
            )
            ApplicationContextHolder.applicationContext.startActivity(intent)
        }
    }

    /**
     * Gets the version name of the current application
     *
     * @return the application's version name
     */
    fun getVersionName(): String {
        // Reads this app's package info with flags 0; a null versionName yields an empty string.
        return ApplicationContextHolder.applicationContext.packageManager
            .getPackageInfo(ApplicationContextHolder.applicationContext.packageName, 0).versionName ?: ""
    }

    /**
     * Get the current store name
     */
    fun getStoreName(): String {
        return "google"
    }

    /**
     * Gets the application app name
     */
    val appName: String
        get() {
            val context = ApplicationContextHolder.applicationContext
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            return pm.getApplicationLabel(applicationInfo) as String
        }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        // A cached id in MmkvStore wins; Settings.Secure is queried only when the cached value is
        // missing or empty.
        var deviceId = MmkvStore.getString("hS_androidID_DEVICE") ?: ""
        return if (deviceId.isNullOrEmpty()) {
            try {
                deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (ignored: Exception) {
            }
            // Only a non-empty id is cached, so after a failed or empty lookup the next call
            // queries the system again, and the empty string is returned this time.
            if (!deviceId.isNullOrEmpty()) {
                MmkvStore.putValue("hS_androidID_DEVICE", deviceId)
            }
            deviceId.toString()
        } else {
            deviceId.toString()
        }
    }
}
