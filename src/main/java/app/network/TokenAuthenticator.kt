/*
 * OkHttp calls this authenticator after an auth challenge response. It returns the failed request
 * rebuilt with a fresh Bearer token, or null to stop retrying once the response chain holds three
 * or more responses. Under a lock on this instance, it either re-reads the stored token or
 * refreshes it, depending on the throttle check, the same way AuthHeaderInterceptor does.
 */
package app.network

import com.draledor.base.util.DeviceUtil
import com.branono.memeshorts.common.contract.ITokenService
import com.therouter.TheRouter
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException

/**
 * 服务器返回401
 */
class TokenAuthenticator : Authenticator {
     private val tokenService: ITokenService? by lazy {
         createTokenService()
     }

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // The count includes the current response. After two retries the chain has 3 responses, so
        // null ends the attempts.
        val priorResponseCount = getResponseCount(response)

        if (priorResponseCount >= 3) {
            return null
        }

        var token: String? = ""
        synchronized(this) {
            // 判断时间重复阀值
            if (DeviceUtil.checkThrottle(token = -1, gap = 2000L)) {

                token = tokenService?.getAccessToken()
            } else {
                //响应内容为401,重新请求
                token = getRefreshToken()
            }

            // Replaces any earlier Authorization header. The prefix here is always "Bearer",
            // whatever the service's header type is.
            return response.request().newBuilder()
                .header("Authorization", "Bearer $token").build()
        }
    }

    /** 获取前面响应的次数  */
    private fun getResponseCount(response: Response?): Int {
        var response = response
        var result = 0
        while (response != null) {
            result++
            response = response.priorResponse()
        }
        return result
    }

    @Throws(IOException::class)
    private fun getRefreshToken():String {
        val refreshToken = tokenService?.getRefreshToken()

        var type = tokenService?.getAuthorizationHeader()
        if (type.isNullOrEmpty()) {
            type = "Bearer"
        }

        return tokenService?.refreshToken("$type $refreshToken") ?: ""
    }
    private fun createTokenService(): ITokenService? {
        return TheRouter.get(ITokenService::class.java)
    }
}
