/*
 * Implements the user-info service that other modules look up through ARouter. Account queries are
 * answered from UserSession, and network work is forwarded to a LoginViewModel. Reads such as
 * tokens, nickname or VIP status go straight to UserSession and fall back to an empty string, zero
 * or false when no user or token is stored. Reports, refreshes and token uploads go through
 * loginViewModel, which exists only after init() has run. Before that, those calls do nothing and
 * refreshToken returns an empty string. A paramsSent flag limits first-launch reporting to once
 * until resetParamsSent() clears it.
 */
package com.branono.memeshorts.login.di

import account.UserSession
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.login.model.LoginRepository
import com.branono.memeshorts.login.model.bean.TokenBean
import com.branono.memeshorts.login.model.bean.UserInfoBean
import com.branono.memeshorts.login.ui.dialog.LoginDialog
import com.branono.memeshorts.login.viewmodel.LoginViewModel
import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import java.io.IOException
import java.util.HashMap

@Route(path = "/login/service_user_info")
class UserServiceImpl : IUserinfoService {
    private var loginViewModel: LoginViewModel? = null

    private var paramsSent = false

    /**
     * Hilt entry point that gives this non-injected class access to the singleton-scoped
     * LoginRepository.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserEntryPoint {
        fun getLoginRepository(): LoginRepository
    }

    @Throws(IOException::class)
    override fun refreshToken(authorization: String): String {
       return loginViewModel?.refreshToken(authorization) ?: ""
    }

    override fun getAccessToken(): String {
        return UserSession.tokenBean()?.accessToken ?: ""
    }

    override fun saveAccessToken(token: String) {
        // Changes the token bean's field in place and makes no save call; if no token bean is
        // stored, nothing is written.
        UserSession.tokenBean()?.accessToken = token
    }

    override fun openLoginActivity() {
        ARouter.getInstance().build("/login/activity_login").navigation()
    }

    override fun reportInstallData(installData: String) {
        loginViewModel?.reportInstallData(installData)
    }

    override fun getUserAvatarKey(): String {
        return UserSession.userInfo()?.userAvatarKey ?: ""
    }

    // Sent only once until resetParamsSent() is called.
    override fun reportFirstLaunch(param: HashMap<String, String>) {
        // The flag is set before forwarding, so the report is not retried even when loginViewModel
        // is still null.
        if (paramsSent) return
        paramsSent = true
        loginViewModel?.reportFirstLaunch(param)
    }

    override fun init(context: Context?) {
        // Resolves the repository from the application's Hilt graph; the context argument is not
        // used.
        val entryPoint = EntryPointAccessors.fromApplication(
            BaseApplication.application(),
            UserEntryPoint::class.java
        )
        // Each init() call builds a fresh view model and replaces any earlier one.
        loginViewModel = LoginViewModel(entryPoint.getLoginRepository())
    }

    override fun isVip(): Boolean {
        return UserSession.userInfo()?.isVip ?: false
    }

    override fun isBookAutoPay(): Boolean {
        // bookAutoPay is stored as an integer flag: 1 means on, and any other value or a missing
        // user means off.
        return UserSession.userInfo()?.bookAutoPay == 1
    }

    override fun setBookAutoPay(isOpen: Boolean) {
        val userInfo = UserSession.userInfo()
        // With no stored user the field write is skipped, but saveUserInfo is still called with
        // null.
        userInfo?.bookAutoPay = if (isOpen) 1 else 0
        UserSession.saveUserInfo(userInfo)
    }

    override fun hasSocialLogin(): Boolean {
        // True when either social id is non-empty; a null id counts as absent.
        return UserSession.userInfo()?.googleId?.isNotEmpty() == true || UserSession.userInfo()?.facebookId?.isNotEmpty() == true
    }

    override fun isGuestUser(): Boolean {
        // Both ids must be present and empty, so this is not the negation of hasSocialLogin: with
        // googleId null and facebookId "", both methods return false.
        return UserSession.userInfo()?.googleId?.isEmpty() == true && UserSession.userInfo()?.facebookId?.isEmpty() == true
    }

    override fun showLoginDialog(activity: FragmentActivity) {
        LoginDialog.newInstance().show(activity.supportFragmentManager, "login")
    }

    override fun reportPurchase(param: Map<String, Any>) {
        loginViewModel?.reportPurchase(param)
    }

    override fun getMonthCardEndDate(): String {
        return UserSession.userInfo()?.monthCardEndDate ?: ""
    }

    override fun saveRefreshToken(token: String) {
        UserSession.tokenBean()?.refreshToken = token
    }

    override fun refreshAccount() {
        loginViewModel?.refreshAccount()
    }

    override fun getChargeTips(): String {
        return UserSession.userInfo()?.chargeTips ?: ""
    }

    override fun getTokenType(): String {
        return UserSession.tokenBean()?.tokenType ?: ""
    }

    override fun reportMessageRead(msgId: String) {
        // Wraps the id in a one-entry map under the key msgId for the view model's report call.
        loginViewModel?.reportMessageRead(mutableMapOf<String, Any>().apply {
            this["msgId"] = msgId
        })
    }

    override fun isLoggedIn(): Boolean {
        // Any stored user info counts as logged in; token validity is checked separately by
        // isSessionValid.
        return UserSession.userInfo() != null
    }

    override fun isNotPaid(): Boolean {
        // True only when isPayUser equals 0; a missing user gives false.
        return UserSession.userInfo()?.isPayUser == 0
    }

    override fun getAwardAmount(): Int {
        return UserSession.userInfo()?.awardAmount ?: 0
    }

    override fun fetchUserInfo() {
        loginViewModel?.fetchUserInfo()
    }

    override fun reportEvent(param: Map<String, Any>) {
        loginViewModel?.reportEvent(param)
    }

    override fun submitReport(param: Map<String, Any>) {
        loginViewModel?.submitReport(param)
    }

    override fun getAmount(): Int {
        return UserSession.userInfo()?.amount ?: 0
    }

    override fun getNickName(): String {
        return UserSession.userInfo()?.nickName ?: ""
    }

    override fun getVipTips(): String {
        return UserSession.userInfo()?.vipTips ?: ""
    }

    override fun getUserName(): String {
        return UserSession.userInfo()?.userName ?: ""
    }

    override fun getRefreshToken(): String {
        return UserSession.tokenBean()?.refreshToken ?: ""
    }

    override fun getUserId(): String {
        return UserSession.userInfo()?.id ?: ""
    }

    override fun resetParamsSent() {
        paramsSent = false
    }

    override fun isSessionValid(): Boolean {
       return UserSession.isSessionValid()
    }

    override fun uploadFcmToken(token: String) {
        loginViewModel?.reportFcmToken(mutableMapOf<String, Any>().apply {
            this["fcmToken"] = token
        })
    }

    override fun releaseViewModel() {
        // Clears session data, then login state, through the view model; does nothing if init()
        // has not run, and the view model instance itself is kept.
        loginViewModel?.clearSession()
        loginViewModel?.clearLoginState()
    }
}
