package com.branono.memeshorts.playet

import com.branono.memeshorts.common.contract.ITokenService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.ResponseData
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.lang.reflect.Proxy

/**
 * A guest signed in on the stand-in server, served to the app as the login module does: TheRouter
 * keeps the first session it serves, so the token is set on whichever one that is.
 */
object GuestSession : ITokenService {
    private interface GuestLogin {
        @FormUrlEncoded
        @POST("/app/user/login")
        fun visitLogin(@Field("type") type: Int): Call<ResponseData<Map<String, Any?>>>
    }

    private var access = ""
    override fun refreshToken(authorization: String) = access
    override fun isTokenValid() = true
    override fun getAccessToken() = access
    override fun getRefreshToken() = ""
    override fun setAccessToken(token: String) { access = token }
    override fun setRefreshToken(token: String) {}
    override fun getAuthorizationHeader() = "Bearer"

    // a user service that knows no user: the player reads no balance or share link from it
    private val userInfo = Proxy.newProxyInstance(IUserinfoService::class.java.classLoader, arrayOf(IUserinfoService::class.java)) { _, m, _ ->
        when (m.name) { "hashCode" -> 7; "equals" -> false; "isAccountActive", "isNewUser" -> false; else -> null }
    } as IUserinfoService

    private val registered by lazy {
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? = when (clazz) {
                ITokenService::class.java -> GuestSession as T
                IUserinfoService::class.java -> userInfo as T
                else -> null
            }

            override fun initFlowTask(context: android.content.Context, digraph: Digraph) {}
        })
    }

    fun signIn(retrofit: Retrofit) {
        registered
        val token = retrofit.create(GuestLogin::class.java).visitLogin(1).execute().body()!!.data["accessToken"] as String
        TheRouter.get(ITokenService::class.java)!!.setAccessToken(token)
    }
}
