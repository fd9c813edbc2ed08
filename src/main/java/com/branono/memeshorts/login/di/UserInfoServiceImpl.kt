/*
 * Implements user-info operations over UserSession and the view model from LoginViewModelHolder.
 * Reads come straight from the cached UserInfoBean, either converted to GlobalUserInfoBean or
 * reduced to flags from its fields. Most other methods forward to a view-model request, and some
 * build a small String map first. setAutoPay is the only method that writes UserSession directly.
 */
package com.branono.memeshorts.login.di

import app.session.UserSession
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.GlobalUserInfoBean
import com.branono.memeshorts.login.model.bean.UserInfoBean

class UserInfoServiceImpl : LoginViewModelHolder(), IUserinfoService {

    override fun getUserInfo(): GlobalUserInfoBean? {
        val userInfo: UserInfoBean? = UserSession.getUserInfo()
        return userInfo?.toGlobalUserInfoBean()
    }

    override fun syncUserInfo() {
        getViewModel().refreshUserInfo()
    }

    override fun clearSession() {
        getViewModel().loadReportConfig()
        getViewModel().requestIpv6Address()
    }

    override fun clearUserInfo() {
        getViewModel().refreshUserInfo()
    }

    override fun saveUserToken(token: String) {
        val paramMap = hashMapOf<String, String>()
        paramMap["fcmToken"] = token
        // The type value tells this report apart from markMessageRead, which sends type "3" with a
        // msgId through the same reportFcmToken call.
        paramMap["type"] = "2"
        getViewModel().reportFcmToken(paramMap)
    }

    override fun resetUserCache() {
        getViewModel().requestAppConfig()
    }

    override fun markMessageRead(msgId: String) {
        val paramMap = hashMapOf<String, String>()
        paramMap["msgId"] = msgId
        paramMap["type"] = "3"
        getViewModel().reportFcmToken(paramMap)
    }

    override fun recordAdView(adId: String) {
        getViewModel().saveAdjustId(adId)
    }

    override fun uploadParams(param: HashMap<String, String>) {
        getViewModel().setUserParams(param)
    }

    override fun updateUserExtras(param: Map<String, Any>) {
        getViewModel().loadOpenAppConfig(param)
    }

    override fun setAutoPay(autoPay: Boolean) {
        val info = UserSession.getUserInfo()
        // The flag is stored as 1 or 0. With no cached user info, info stays null and setUserInfo
        // receives null.
        info?.bookAutoPay = if (autoPay) 1 else 0
        UserSession.setUserInfo(info)
    }

    override fun updateUserParams(param: Map<String, Any?>) {
        getViewModel().refreshUserStatus(param)
    }

    override fun saveInstallData(installData: String) {
        getViewModel().sendInstallData(installData)
    }

    override fun refreshUserInfo() {
        getViewModel().refreshUserInfo()
    }

    override fun isNewUser(): Boolean {
        val bookAutoPay = UserSession.getUserInfo()
        return if (bookAutoPay != null) {
            // Reads the flag that setAutoPay writes. It is true only for 1, and false for 0 or
            // when there is no user info.
            bookAutoPay.bookAutoPay == 1
        } else {
            false
        }
    }

    override fun isPremium(): Boolean {
        val adStrategySet = UserSession.getUserInfo()?.adStrategySet
        // False when the user info or its strategy set is missing.
        return adStrategySet?.isShowChargePop == true
    }

    override fun getUserId(): String {
        // Returns an empty string when there is no user info or no id.
        return UserSession.getUserInfo()?.id.orEmpty()
    }

    override fun isAccountActive(): Boolean {
        val userInfo: UserInfoBean? = UserSession.getUserInfo()
        // vipEndTimeInterval is compared in seconds, so the millisecond clock is divided by 1000.
        // For example, with isVip true, now 1,700,000,000 and end 1,700,000,100, the result is
        // true. A missing end time becomes 0 and gives false.
        val currentTime = System.currentTimeMillis() / 1000
        val expirationTime: Long = userInfo?.vipEndTimeInterval ?: 0
        return (userInfo?.isVip == true && (expirationTime > currentTime))
    }

}
