/*
 * Exposes the login module's server calls as suspend functions, each running a LoginService call
 * inside the request block inherited from ApiRequester. Most methods unwrap the result's data
 * field, so callers get a nullable bean. A few return the whole ResponseData so its status fields
 * stay visible. The IPv6 fetch also stores its result in ApiConfig, and the two blocking variants
 * skip request and run the service call on the calling thread.
 */
package com.branono.memeshorts.login.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.common.model.AppConfigBean
import com.branono.memeshorts.common.model.ReportConfigBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.UserAction
import com.branono.memeshorts.common.model.report.ReportEnableBean
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.login.model.bean.OpenAppConfig
import com.branono.memeshorts.login.model.bean.PushApiResult
import com.branono.memeshorts.login.model.bean.TokenBean
import com.branono.memeshorts.login.model.bean.UserInfoBean
import com.branono.memeshorts.login.model.service.LoginService
import config.ApiConfig
import java.io.IOException
import javax.inject.Inject

/**
 * 登录页面的仓库类
 */
class LoginRepository @Inject constructor(private val service: LoginService) : ApiRequester() {

    /**
     * 三方登录
     * @param token 第三方生成
     */
    suspend fun loginByTripartite(token: String): TokenBean? {
        // Differs from loginByThirdParty only in the first argument passed to visitLogin, "2" here
        // and "3" there; both send the token.
        return request {
            service.visitLogin("2", token)
        }.data
    }

    /**
     * 获取推送结果
     */
    suspend fun fetchPushApiResults(): List<PushApiResult>? {
        return request{
            service.getPushApiResult()
        }.data
    }

    /**
     * 获取 IPv6 地址，记录日志并保存
     */
    suspend fun fetchIpv6Address(): ResponseData<String> {
        return request {
            // The body is read as raw text rather than parsed into a bean, so the whole response
            // string becomes the address.
            val st = service.getIPv6Address().string()
            AppLogger.logError("ipv6 -------->$st")
            // Saved before returning, so ApiConfig holds the value even if the caller ignores the
            // result.
            ApiConfig.setIpv6Address(st)
            // A ResponseData is built by hand with code 0 and an empty message, because the raw
            // body has no such envelope.
            ResponseData(0, "", st)
        }
    }

    suspend fun fetchAppConfig(): AppConfigBean? {
        return request {
            service.getAppConfig()
        }.data
    }

    /**
     * 游客登录
     */
    suspend fun loginAsVisitor(): TokenBean? {
        return request {
            // Calls visitLogin with only the type argument and no token, unlike the two
            // third-party logins.
            service.visitLogin("1")
        }.data
    }

    /**
     * 获取用户详细信息
     */
    suspend fun fetchUserInfo(): UserInfoBean? {
        return request {
            service.userInfo()
        }.data
    }

    /**
     * 三方登录
     */
    suspend fun loginByThirdParty(token: String): TokenBean? {
        return request {
            service.visitLogin("3", token)
        }.data
    }

    /**
     * 游客登录 阻塞网络
     */
    @Throws(IOException::class)
    fun loginAsVisitorBlocking(): ResponseData<TokenBean?>? {
        // Runs synchronously outside request, so network failures surface as IOException, and the
        // result is null when the response has no body.
        return service.syncVisitLogin("1").execute().body()
    }

    suspend fun saveUser(homePage: HashMap<String, String>): UserAction? {
        return request {
            service.setUser(homePage)
        }.data
    }

    suspend fun checkAdReportEnable(event: String, param: Map<String, Any?>): ReportEnableBean? {
        return request {
            service.checkAdReportEnable(event, param)
        }.data
    }

    /**
     * Returns the full ResponseData rather than its data, leaving status checks to the caller.
     */
    suspend fun sendInstallData(installData: String): ResponseData<Any> {
        return request {
            service.sendInstallData(installData)
        }
    }

    suspend fun saveAdjustId(adId: String): ResponseData<Any> {
        return request {
            service.saveAdjustId(adId)
        }
    }

    suspend fun fetchReportConfig(): ReportConfigBean? {
        return request {
            service.activityEvent()
        }.data
    }

    suspend fun reportIpv6Address(homePage: HashMap<String, String>): ResponseData<String> {
        return request {
            service.reportIPv6Address(homePage)
        }
    }

    suspend fun reportFcmToken(homePage: Map<String, Any?>): Any? {
        return request {
            service.reportFcmToken(homePage)
        }.data
    }

    /**
     * 刷新token，阻塞线程
     */
    @Throws(IOException::class)
    fun refreshTokenBlocking(authorization: String): ResponseData<TokenBean?>? {
        // Blocks the caller like loginAsVisitorBlocking, so it belongs off the main thread.
        return service.refreshToken(authorization).execute().body()
    }

    suspend fun fetchOpenAppConfig(param: Map<String, Any?>): OpenAppConfig? {
        return request {
            service.openApp(param)
        }.data
    }
}
