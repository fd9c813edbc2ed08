package com.branono.memeshorts.common.util

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper

/**
 * Google (type 1) and Facebook (type 2) sign-in. Neither sign-in SDK can be had here, so this is a
 * plain sign-in: it signs in the account named by the system property memeshorts.signin.account
 * and hands that account back as the sign-in token; with no account set it answers cancelled.
 * The answer comes on the main thread, after the call returns, as a sign-in screen's would.
 */
class SocialLoginManager private constructor() {

    interface LoginCallback {
        fun onSuccess(token: String)

        fun onError(type: Int, errorMsg: String)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun login(type: Int, activity: Activity, callback: LoginCallback) {
        val account = System.getProperty(ACCOUNT_PROPERTY).orEmpty()
        AppLogger.debug("SocialLoginManager", "login type $type, account '$account'")
        mainHandler.post {
            if (account.isEmpty() || activity.isFinishing) {
                callback.onError(type, "cancelled")
            } else {
                callback.onSuccess(account)
            }
        }
    }

    /**
     * The plain sign-in keeps no Google session between sign-ins, so there is nothing to sign out.
     */
    fun signOutGoogle(activity: Activity) {
        AppLogger.debug("SocialLoginManager", "signOutGoogle")
    }

    /**
     * The plain sign-in starts no sign-in screen, so no activity result belongs to it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        const val ACCOUNT_PROPERTY = "memeshorts.signin.account"

        private val manager: SocialLoginManager by lazy { SocialLoginManager() }

        @JvmStatic
        fun getInstance(): SocialLoginManager = manager
    }
}
