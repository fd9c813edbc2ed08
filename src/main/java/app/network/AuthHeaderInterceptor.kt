/*
 * Adds a common set of app, device, locale and tracking headers to every outgoing request, then
 * decides what Authorization header to send. Requests to whitelisted URLs, and requests that
 * already carry Authorization, go on with only the common headers. Otherwise, when the token
 * service reports an invalid token, a new access token is obtained inside a lock on this
 * interceptor and sent. In all other cases the stored access token is sent. The token service is
 * looked up lazily through TheRouter and may be null, in which case the Authorization header is
 * set to an empty value.
 */
package app.network

import android.os.Build
import stats.AdImpressionCounter
import config.ApiConfig
import com.draledor.base.util.DeviceUtil
import com.branono.memeshorts.common.base.BaseApplication
import com.branono.memeshorts.common.contract.ITokenService
import com.branono.memeshorts.common.network.NetworkUtils
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppUtils
import com.therouter.TheRouter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.Locale

/**
 * 请求拦截器
 */
class AuthHeaderInterceptor : Interceptor {

     /**
      * Resolved on first use and cached, including a null result, so a missing service stays null
      * for this interceptor's lifetime.
      */
     private val tokenService: ITokenService? by lazy {
         createTokenService()
     }

    @Throws(IOException::class)
    private fun refreshToken():String {
        val refreshToken = tokenService?.getRefreshToken()
        var type = tokenService?.getAuthorizationHeader()
        if (type.isNullOrEmpty()) {
            type = "Bearer"
        }
        return tokenService?.refreshToken("$type $refreshToken") ?: ""
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val uploadUrl = originalRequest.url().toString()

        // ========== 公共参数信息获取 ==========
        val version = AppUtils.getVersionName()
        val deviceId = AppUtils.getAndroidId(BaseApplication.instance)
        val ln = AdImpressionCounter.getLanguage()
        // "en" and "auto" both become "en", and "zh" becomes "zh_CN". Any other stored value is
        // read again and sent unchanged.
        val lang = when (ln) {
             "en" -> "en"
             "zh" -> "zh_CN"
             "auto" -> "en"
             else -> AdImpressionCounter.getLanguage()
        }
        // Runs on every request, so ApiConfig always holds the value most recently sent in the
        // lang header.
        ApiConfig.setLanguage(lang)
        val country = Locale.getDefault().country
        // Joins SIM country and network type with "-".
        val simCountry3 = NetworkUtils.getSimCountry(BaseApplication.instance) + "-" + NetworkUtils.getNetworkType()
        val versionCode = version

        val mobileBrand = android.os.Build.BRAND
        // ========== 公共参数信息获取 结束 ==========
        val packageId = BaseApplication.instance.packageName

        // header() replaces any value the caller already set under these names.
        val builder = originalRequest.newBuilder()
            .header("app", packageId)
            .header("platform", "android")
            .header("os", "1")
            .header("mobileBrand", mobileBrand)
            .header("deviceUuid", deviceId)
            .header("version", versionCode)
            .header("signCode", "SIGN_CODE_PLACEHOLDER")
            .header("lang", lang)
            .header("region", country)
            .header("simCountry3", simCountry3)
        builder
            .header("advertisingId", AppUtils.getAdvertisingId())
            .header("ipv6", ApiConfig.getIpv6())
            .header("limitAdTrackingEnabled", if (AppUtils.isEnabled) "1" else "0")
            .header("packageId", "4")
            .header("requestTime", System.currentTimeMillis().toString())
            .header(
                "User-Agent",
                "MemeShorts/$version(Android;${android.os.Build.MODEL};${android.os.Build.VERSION.RELEASE})"
            )
        // Exact string match on the full URL, query included.
        if (UrlWhitelist.isWhitelisted(uploadUrl)) {
            return chain.proceed(builder.build())
        }
        // A request that carries its own Authorization (the token refresh sends the refresh token)
        // keeps it.
        if (originalRequest.header("Authorization") != null) return chain.proceed(builder.build())

        var authorization = ""
        val accessToken = tokenService?.getAccessToken()
        var tokenHeader = tokenService?.getAuthorizationHeader()

        // This branch runs when isTokenValid() returns false. A null tokenService skips it.
        if (tokenService?.isTokenValid() == false) {
            AppLogger.debug(TAG,"自动刷新Token,然后重新请求数据")
            // Concurrent requests with an invalid token run one at a time here, and each proceeds
            // over the network while still holding the lock.
            synchronized(this) {

                // 获取新的accessToken
                val newAccessToken = if (DeviceUtil.checkThrottle(token = -1, gap = 2000L)) {
                    tokenService?.getAccessToken()
                }else{
                    refreshToken()
                }

                // If no token came back, authorization stays "" and an empty Authorization header
                // is still sent.
                if (!newAccessToken.isNullOrEmpty()) {
                    // 使用新的token重试请求
                    if (tokenHeader.isNullOrEmpty()) tokenHeader = "Bearer"
                    authorization = "$tokenHeader $newAccessToken"
                }

                builder.header("Authorization", authorization)

                return chain.proceed(builder.build())
            }
        }

        // Example: header type null and token "abc" give "Bearer abc".
        if (!accessToken.isNullOrEmpty()) {
            if (tokenHeader.isNullOrEmpty()) tokenHeader = "Bearer"
            authorization = "$tokenHeader $accessToken"
        }
        builder.header("Authorization", authorization)

        return chain.proceed(builder.build())
    }
    private fun createTokenService(): ITokenService? {
        return TheRouter.get(ITokenService::class.java)
    }

    companion object {
        private val TAG = AuthHeaderInterceptor::class.java.simpleName
    }
}
