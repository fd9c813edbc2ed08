/*
 * Checks the login flows of the login module against the test server: a visitor login that stores
 * tokens and user info, a Google login that makes a normal session, a failed token refresh that
 * falls back to a new visitor session, and the open-app call that sets the user type. Each test
 * starts the app process and builds its own Retrofit. googleLogin takes the account from a system
 * property, so stop clears that property. await idles the main looper until a condition holds and
 * fails after 10 seconds.
 */
package com.branono.memeshorts.login

import android.app.Activity
import android.os.Looper
import app.session.UserSession
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.ITokenService
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.enums.UserType
import com.branono.memeshorts.common.util.SocialLoginManager
import com.branono.memeshorts.login.di.LoginServiceModule
import com.branono.memeshorts.login.di.LoginServiceProvider
import com.branono.memeshorts.login.di.TokenServiceProvider
import com.branono.memeshorts.login.di.UserInfoServiceProvider
import com.branono.memeshorts.login.model.LoginRepository
import com.branono.memeshorts.login.viewmodel.LoginViewModel
import com.facebook.FacebookSdk
import com.therouter.TheRouter
import config.ApiConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LoginSessionTest {

    private lateinit var server: StubServer
    private lateinit var retrofit: Retrofit

    @Before
    fun start() {
        server = AppProcess.start()
        retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
        // the social login reports a Facebook event, as after AppSdkInitializer in the app
        FacebookSdk.setApplicationId("test")
        // The Facebook SDK is set up with placeholder values so that the social login can report
        // its event without failing.
        FacebookSdk.setClientToken("test")
        FacebookSdk.sdkInitialize(BaseApplication.instance)
    }

    @After
    fun stop() {
        // Cleared so that the next test does not sign in with this test's account.
        System.clearProperty(SocialLoginManager.ACCOUNT_PROPERTY)
        server.stop()
    }

    /**
     * Idles the main looper in 10 ms steps; the assertion fails with "timed out" after 10 seconds.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModel() = LoginViewModel(
        LoginRepository(LoginServiceModule.provideLoginService(retrofit)), CommonModel(NetworkModule.provideCommonService(retrofit)))

    /** Signs in with the account the sign-in setting names, as LoginActivity does for Google. */
    private fun googleLogin(account: String) {
        // SocialLoginManager reads the account from this property.
        System.setProperty(SocialLoginManager.ACCOUNT_PROPERTY, account)
        val viewModel = viewModel()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Login type 1 is the Google path. Success passes the token to loginWithGoogle, and any
        // error fails the test.
        SocialLoginManager.getInstance().login(1, activity, object : SocialLoginManager.LoginCallback {
            override fun onSuccess(token: String) = viewModel.loginWithGoogle(token)
            override fun onError(type: Int, errorMsg: String) = throw AssertionError(errorMsg)
        })
        await { UserSession.isNormalLoggedIn() }
    }

    private fun fetchUserInfo() {
        // The token service gets the current access token before the user-info request, so that
        // request is sent for this session.
        TheRouter.get(ITokenService::class.java)!!.setAccessToken(UserSession.getToken()!!.accessToken!!)
        UserInfoServiceProvider.provideUserInfoService().refreshUserInfo()
        await { UserSession.getUserInfo() != null }
    }

    @Test
    fun visitorLoginStoresTokensAndUserInfo() {
        // With nobody signed in, this makes a visitor login, sent as type 1.
        LoginServiceProvider.provideLoginService().refreshLogin()
        await { UserSession.getToken() != null }
        assertEquals("1", server.received("/app/user/login").single()["type"])
        assertTrue(UserSession.hasVisitedLogin() && !UserSession.isNormalLoggedIn())

        fetchUserInfo()
        // The user id from the fetched info matches the userId in the stored token.
        assertEquals(UserSession.getToken()!!.userId.toString(), UserInfoServiceProvider.provideUserInfoService().getUserId())
    }

    @Test
    fun socialLoginWithTheSignInAccountSwitchesTheSession() {
        googleLogin("ada@example.com")

        val sent = server.received("/app/user/login").single()
        // Google login is sent as type 2, with the account as the tripartite token.
        assertEquals(listOf("2", "ada@example.com"), listOf(sent["type"], sent["tripartiteToken"]))
        assertFalse(UserSession.hasVisitedLogin())
        fetchUserInfo()
        assertTrue(LoginServiceProvider.provideLoginService().isLoggedIn())
    }

    @Test
    fun deadRefreshTokenLogsTheUserOutToANewVisitorSession() {
        googleLogin("grace@example.com")
        fetchUserInfo()
        val before = UserSession.getToken()!!
        // From here the server refuses the tokens, so the refresh below cannot succeed.
        server.expireTokens(true)

        // The refresh token is sent with a "Bearer " prefix.
        val access = TokenServiceProvider.provideTokenService().refreshToken("Bearer ${before.refreshToken}")

        // A failed refresh ends in a new visitor login, type 1, and its access token replaces the
        // old one.
        assertEquals("1", server.received("/app/user/login").last()["type"])
        assertNotEquals(before.accessToken, access)
        assertEquals(access, UserSession.getToken()!!.accessToken)
        assertTrue(UserSession.hasVisitedLogin() && !UserSession.isNormalLoggedIn())
        // The previous user's info is cleared along with the session.
        assertNull(UserSession.getUserInfo())
    }

    @Test
    fun openAppConfigSetsTheUserType() {
        // Set to USER_IAA first, so the wait below can only pass once the open-app response
        // changes it.
        ApiConfig.setUserType(UserType.USER_IAA)

        // An empty extras map is enough to make the "/app/open/app" request.
        UserInfoServiceProvider.provideUserInfoService().updateUserExtras(hashMapOf())

        await { server.received("/app/open/app").isNotEmpty() && ApiConfig.getUserType() == UserType.USER_IAP }
    }
}
