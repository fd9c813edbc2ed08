/*
 * Reads app and device facts from the Android framework and compares dotted version strings. Most
 * lookups turn failures into empty strings. getVersionName instead declares NameNotFoundException
 * for its caller to handle.
 */
package com.draledor.base.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.provider.Settings

object AppUtils {

    fun isNightMode(activity: Activity) : Boolean {
        // The mask keeps only the night bits of uiMode, so both "not night" and "undefined" give
        // false.
        val mode: Int = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return mode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 获取当前版本名
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionName(application: Application) : String {
        val packageManager = application.packageManager
        val packageInfo = packageManager.getPackageInfo(application.packageName, 0)
        val versionName = packageInfo.versionName

        return versionName
    }

    fun getAppName(context: Context?) : String? {
        // A null context and any lookup failure both return "", so this method never yields null
        // despite its nullable type.
        if (context  == null) return ""
        var applicationName: String? = ""
        try {
            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, 0)
            applicationName = packageManager.getApplicationLabel(applicationInfo).toString()

        } catch (e: Exception) {
            applicationName = ""
        }
        return applicationName

    }


    /**
     * 获取当前设备ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        try {
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (e: Exception) {
            return ""
        }

    }

    fun compareVersion(version1: String?, version2: String?): Int {
        if (version1 == null || version2 == null) {
            throw RuntimeException("版本号不能为空")
        }
        val versionArr1 = version1.split(".").toTypedArray()
        val versionArr2 = version2.split(".").toTypedArray()
        val minLen = Math.min(versionArr1.size, versionArr2.size)
        var diff = 0
        for (i in 0 until minLen) {
            // Segments are compared first by length, then lexicographically, which orders plain
            // numeric segments by value. For "1.10" against "1.9", "10" is one character longer,
            // so the result is 1. The result is a raw difference, not just -1, 0 or 1.
            diff = versionArr1[i].length - versionArr2[i].length
            if (diff != 0) {
                break
            }
            diff = versionArr1[i].compareTo(versionArr2[i])
            if (diff != 0) {
                break
            }
        }
        // When all shared segments tie, the version with more segments is larger: "1.2.0" against
        // "1.2" returns 1.
        return if (diff != 0) diff else versionArr1.size - versionArr2.size
    }
}
