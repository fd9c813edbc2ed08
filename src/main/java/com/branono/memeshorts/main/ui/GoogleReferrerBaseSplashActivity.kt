package com.branono.memeshorts.main.ui

import androidx.databinding.ViewDataBinding

/**
 * Splash base between the Hilt base and SplashActivity. Once the views exist it starts listening
 * for the visitor-login events, then runs the first-run privacy step or the loading.
 */
abstract class GoogleReferrerBaseSplashActivity<VB : ViewDataBinding> : Hilt_SplashActivity() {

    override fun onInitView() {
        super.onInitView()
        // Listening starts first, so a login that finishes during initPrivacyOrLoad is not missed.
        observeLoginEvents()
        initPrivacyOrLoad()
    }

    open fun initPrivacyOrLoad() {
    }

    open fun observeLoginEvents() {
    }
}
