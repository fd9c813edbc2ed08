/*
 * Contract for the current user's account: refreshing, syncing and clearing profile and session
 * data, storing install data and tokens, sending parameter updates, and checks such as new, active
 * or premium.
 */
package com.branono.memeshorts.common.contract

import com.branono.memeshorts.common.model.GlobalUserInfoBean

interface IUserinfoService {

    fun refreshUserInfo()

    fun clearUserInfo()

    fun saveInstallData(installData: String)

    fun isAccountActive(): Boolean

    fun getUserId(): String

    fun resetUserCache()

    fun isNewUser(): Boolean

    fun uploadParams(param: HashMap<String, String>)

    fun getUserInfo(): GlobalUserInfoBean?

    fun saveUserToken(token: String)

    fun updateUserParams(param: Map<String, Any?>)

    fun clearSession()

    fun recordAdView(adId: String)

    fun syncUserInfo()

    fun updateUserExtras(param: Map<String, Any>)

    fun setAutoPay(isAutoPay: Boolean)

    fun markMessageRead(msgId: String)

    fun isPremium(): Boolean

    /**
     * Implementations that don't override this return false.
     */
    fun isUserinfoEnabled(): Boolean = false
}
