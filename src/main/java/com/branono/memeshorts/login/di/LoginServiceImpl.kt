/*
 * Answers login-state queries from the user info held in UserSession and starts login flows. It
 * can show a LoginDialog, navigate to a TheRouter path, or ask the view model from
 * LoginViewModelHolder to run visitLogin.
 */
package com.branono.memeshorts.login.di

import androidx.fragment.app.FragmentActivity
import app.session.UserSession
import com.branono.memeshorts.common.contract.ILoginService
import com.branono.memeshorts.login.ui.dialog.LoginDialog
import com.therouter.TheRouter

class LoginServiceImpl : LoginViewModelHolder(), ILoginService {

    override fun isLoggedIn(): Boolean {
        val userInfo = UserSession.getUserInfo()
        // True if either googleId or facebookId is non-empty. Null user info, null ids and empty
        // strings all give false.
        return if (userInfo?.googleId?.isNotEmpty() == true) {
            true
        } else {
            UserSession.getUserInfo()?.facebookId?.isNotEmpty() == true
        }
    }

    override fun isGuest(): Boolean {
        // True whenever any user info is cached, whatever its ids hold.
        return UserSession.getUserInfo() != null
    }

    override fun isPhoneBound(): Boolean {
        val userInfo = UserSession.getUserInfo()
        val googleEmpty = userInfo?.googleId?.isEmpty() == true
        // True only when user info exists and both ids are non-null and empty; a null id gives
        // false.
        return googleEmpty && UserSession.getUserInfo()?.facebookId?.isEmpty() == true
    }

    override fun launchLogin(activity: FragmentActivity) {
        val loginDialog = LoginDialog.newInstance()
        loginDialog.show(activity.supportFragmentManager, "login")
    }

    override fun logout() {
        TheRouter.build("/login/activity_login").navigation()
    }

    override fun refreshLogin() {
        getViewModel().visitLogin()
    }
}
