/*
 * Exposes the token held in UserSession. Getters return its fields or fallback values, setters
 * change the stored token in place, and refreshing is delegated to the view model from
 * LoginViewModelHolder.
 */
package com.branono.memeshorts.login.di

import app.session.UserSession
import com.branono.memeshorts.common.contract.ITokenService
import java.io.IOException

class TokenServiceImpl : LoginViewModelHolder(), ITokenService {

    override fun isTokenValid(): Boolean {
        return !UserSession.isTokenExpired()
    }

    override fun getAccessToken(): String {
        // With no stored token this returns an empty string, and getRefreshToken does the same.
        return UserSession.getToken()?.accessToken ?: ""
    }

    override fun getRefreshToken(): String {
        return UserSession.getToken()?.refreshToken ?: ""
    }

    override fun getAuthorizationHeader(): String {
        return UserSession.getToken()?.tokenType ?: "Bearer"
    }

    override fun setAccessToken(token: String) {
        // When no token is stored, the safe call skips the assignment and the value is dropped.
        UserSession.getToken()?.accessToken = token
    }

    override fun setRefreshToken(token: String) {
        UserSession.getToken()?.refreshToken = token
    }

    /**
     * Declared so Java callers see the checked IOException; nothing here catches it.
     */
    @Throws(IOException::class)
    override fun refreshToken(authorization: String): String {
        return getViewModel().resolveAccessToken(authorization)
    }

}
