/*
 * Reports whether the user allows this app's notifications, reading the application context from a
 * shared holder on each call.
 */
package com.branono.memeshorts.common.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.draledor.base.ext.android.ApplicationContextHolder

object NotificationUtils {
    val context: Context
        get() = ApplicationContextHolder.applicationContext

    fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
