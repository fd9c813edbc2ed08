package app.network

import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.ITokenService
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.ResponseData
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import retrofit2.Call
import java.time.Duration
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class TokenRefreshTest {

    /** The login module's two calls, in the form its LoginService declares them. */
    private interface SessionApi {
        @FormUrlEncoded
        @POST("/app/user/login")
        fun visitLogin(@Field("type") type: Int): Call<ResponseData<Map<String, Any?>>>

        @POST("/app/refresh/token")
        fun refreshToken(@Header("Authorization") authorization: String): Call<ResponseData<Map<String, Any?>?>>
    }

    /** The signed-in session behind ITokenService, refreshing through the app's own Retrofit. */
    private class Session : ITokenService {
        lateinit var api: SessionApi
        var access = ""
        var refresh = ""

        fun store(data: Map<String, Any?>?): String {
            access = data?.get("accessToken") as? String ?: return ""
            refresh = data["refreshToken"] as String
            return access
        }

        override fun refreshToken(authorization: String) = store(api.refreshToken(authorization).execute().body()?.data)
        override fun isTokenValid() = false
        override fun getAccessToken() = access
        override fun getRefreshToken() = refresh
        override fun setAccessToken(token: String) { access = token }
        override fun setRefreshToken(token: String) { refresh = token }
        override fun getAuthorizationHeader() = "Bearer"
    }

    private lateinit var server: StubServer
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        server = StubServer.start()
        System.setProperty("memeshorts.api.url", server.baseUrl())
        val client = NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor())
        retrofit = NetworkModule.provideRetrofit(client)
        session.api = retrofit.create(SessionApi::class.java)
        // The app's refresh throttle keeps the time of the last test's refresh, and each test's clock
        // starts at the same value: move it past the 2 s gap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3L * ++sessions))
        session.store(session.api.visitLogin(1).execute().body()!!.data)
    }

    @After
    fun stop() = server.stop()

    companion object {
        /** TheRouter keeps the service it first finds, so one session serves every test. */
        private val session = Session()
        private var sessions = 0

        init {
            TheRouter.routerInject.addInterceptor(object : Interceptor {
                @Suppress("UNCHECKED_CAST")
                override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                    if (clazz == ITokenService::class.java) session as T else null

                override fun initFlowTask(context: android.content.Context, digraph: Digraph) {}
            })
        }
    }

    private fun myList() = runBlocking { CommonModel(NetworkModule.provideCommonService(retrofit)).getUserDramaByType(1, 1) }

    @Test
    fun expiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        val before = session.access
        server.expireTokens(false)

        assertNotNull(myList())
        assertEquals(1, server.received("/app/refresh/token").size)
        assertNotEquals(before, session.access)
    }

    @Test
    fun deadRefreshTokenHandsThe401BackToTheCaller() {
        server.expireTokens(true)

        val error = runCatching { myList() }.exceptionOrNull()
        assertEquals(401, (error as HttpException).code())
        assertTrue(server.received("/app/refresh/token").isNotEmpty())
    }
}
