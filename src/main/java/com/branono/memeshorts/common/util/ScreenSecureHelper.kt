package com.branono.memeshorts.common.util

import android.app.Activity
import android.view.WindowManager

/**
 * Keeps a screen out of screenshots and screen recordings, or lets them in again.
 */
object ScreenSecureHelper {

    fun setSecureFlag(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun clearSecureFlag(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
