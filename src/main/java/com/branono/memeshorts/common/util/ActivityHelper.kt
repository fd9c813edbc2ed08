package com.branono.memeshorts.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands the user to other apps: the mail app and the store page.
 */
object ActivityHelper {

    /**
     * Opens a new mail to email; without a mail app nothing happens.
     */
    fun sendEmail(context: Context, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.logError("sendEmail: no mail app")
        }
    }

    /**
     * A high rating goes on to the app's store page, where the user can leave it; the web page is
     * the fallback when the store app is missing.
     */
    fun onHighRating(activity: Activity) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            .setPackage("com.android.vending")
        try {
            activity.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
                )
            } catch (e: ActivityNotFoundException) {
                AppLogger.logError("onHighRating: no store")
            }
        }
    }
}
