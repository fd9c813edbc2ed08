package com.branono.memeshorts.common.contract

import com.branono.memeshorts.common.model.GlobalUserInfoBean

interface IUserinfoService {

    fun refreshUserInfo()

    fun clearUserInfo()

    fun updateInstallData(installData: String)

    fun isVip(): Boolean

    fun getUserId(): String

    fun loadUserInfo()

    fun isNewUser(): Boolean

    /**
     * Unlike the other parameter methods, this takes a mutable HashMap with String values only.
     */
    fun uploadParams(param: HashMap<String, String>)

    fun getUserInfo(): GlobalUserInfoBean?

    fun updateToken(token: String)

    fun updateUserParams(param: Map<String, Any>)

    fun uploadDeviceInfo()

    fun updateAdId(adId: String)

    fun syncUserState()

    fun updateExtraParams(param: Map<String, Any>)

    fun setAutoPay(isAutoPay: Boolean)

    fun reportMsgId(msgId: String)

    fun isAutoPay(): Boolean

    /**
     * This defaults to false, so implementations that don't override it report user info as
     * disabled.
     */
    fun isUserinfoEnabled(): Boolean = false
}
