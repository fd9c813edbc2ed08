package app.network

import app.session.UserSession
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import retrofit2.Retrofit
import server.StubServer

/** A 401 on the app's own client, answered by its authenticator through the login module's token service. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private lateinit var server: StubServer
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        server = AppProcess.start()
        // The app's refresh throttle keeps the time of the last test's refresh, and each test's clock
        // starts at the same value: move it past the 2 s gap, and past all the time the last test idled.
        ShadowSystemClock.advanceBy(Duration.ofHours(1L * ++sessions))
        AppProcess.signInGuest()
        val client = NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor())
        retrofit = NetworkModule.provideRetrofit(client)
    }

    @After
    fun stop() = server.stop()

    companion object {
        private var sessions = 0
    }

    private fun myList() = runBlocking { CommonModel(NetworkModule.provideCommonService(retrofit)).getUserDramaByType(1, 1) }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        val before = UserSession.getToken()!!.accessToken
        server.expireTokens(false)

        assertNotNull(myList())
        assertEquals(1, server.received("/app/refresh/token").size)
        assertNotEquals(before, UserSession.getToken()!!.accessToken)
    }

    @Test
    fun deadRefreshTokenGetsANewGuestSessionForTheCall() {
        server.expireTokens(true)

        assertNotNull(myList())
        assertTrue(server.received("/app/refresh/token").isNotEmpty())
        assertEquals(listOf("1", "1"), server.received("/app/user/login").map { it["type"] })
    }

    @Test
    fun aValidAccessTokenIsSentWithoutARefresh() {
        assertNotNull(myList())
        assertTrue(server.received("/app/refresh/token").isEmpty())
    }
}
