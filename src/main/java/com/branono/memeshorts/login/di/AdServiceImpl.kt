/*
 * Answers ad-policy queries by reading the adStrategySet of the user info cached in UserSession,
 * and each getter reads it again on every call. Ad event tracking is forwarded to the view model
 * supplied by the LoginViewModelHolder base.
 */
package com.branono.memeshorts.login.di

import app.session.UserSession
import com.branono.memeshorts.common.contract.IAdService
import com.branono.memeshorts.common.model.AdStrategySet

class AdServiceImpl : LoginViewModelHolder(), IAdService {

    override fun getAdStrategy(): AdStrategySet? {
        return UserSession.getUserInfo()?.adStrategySet
    }

    override fun isAdEnabled(): Boolean {
        return getAdStrategy()?.isOpenInAd ?: false
    }

    override fun getAdLimit(): Int {
        // With no user info or no strategy set this falls back to 3; getAdInterval falls back to 2
        // in the same way.
        return getAdStrategy()?.adStartInterval ?: 3
    }

    override fun getAdInterval(): Int {
        return getAdStrategy()?.adInterval ?: 2
    }

    override fun isAdLoaded(): Boolean {
        return getAdStrategy()?.isSoutheast ?: false
    }

    override fun trackAdEvent(
        eventName: String,
        param: Map<String, Any?>,
        callback: Function1<in Boolean, Unit>
    ) {
        // The Boolean that reportEvent hands back goes unchanged to the caller's callback through
        // invokeCallback.
        getViewModel().reportEvent(eventName, param) { res ->
            invokeCallback(callback, res)
        }
    }

    private fun invokeCallback(callback: Function1<in Boolean, Unit>, res: Boolean) {
        callback.invoke(res)
    }

}
