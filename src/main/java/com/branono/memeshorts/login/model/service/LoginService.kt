/*
 * Declares the Retrofit endpoints used around app start and login: opening the app, reading
 * configuration and report switches, capturing and saving an IPv6 address, user info, attribution,
 * token refresh, login and token reports. Most methods are suspend functions that return a parsed
 * ResponseData, so callers invoke them from a coroutine and get the body directly. refreshToken
 * and syncVisitLogin instead return an unexecuted Call, which the caller must execute or enqueue.
 * Form-encoded posts send either named fields or every entry of a FieldMap as form fields.
 */
package com.branono.memeshorts.login.model.service

import com.branono.memeshorts.common.model.AppConfigBean
import com.branono.memeshorts.common.model.ReportConfigBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.UserAction
import com.branono.memeshorts.common.model.report.ReportEnableBean
import com.branono.memeshorts.login.model.bean.OpenAppConfig
import com.branono.memeshorts.login.model.bean.PushApiResult
import com.branono.memeshorts.login.model.bean.TokenBean
import com.branono.memeshorts.login.model.bean.UserInfoBean

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {
    /**
     * Each entry of params becomes one form field. JvmSuppressWildcards keeps the value type as
     * Any? so Retrofit can read the map type, but Retrofit still rejects a map that holds a null
     * value.
     */
    @FormUrlEncoded
    @POST("/app/open/app")
    suspend fun openApp(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): ResponseData<OpenAppConfig>

    @GET("/app/report/active")
    suspend fun activityEvent(): ResponseData<ReportConfigBean>

    @GET("/app/config")
    suspend fun getAppConfig(): ResponseData<AppConfigBean>

    @GET("/app/report/sdk/status")
    suspend fun getPushApiResult(): ResponseData<List<PushApiResult>>

    /**
     * The argument named token is sent as the eventName form field, together with every entry of
     * params.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:REPORT_DOMAIN")
    @POST("/app/ad/report")
    suspend fun checkAdReportEnable(
        @Field("eventName") token: String,
        @FieldMap params: Map<String, @JvmSuppressWildcards Any?>
    ):ResponseData<ReportEnableBean>

    @FormUrlEncoded
    @POST("/app/save/ipv6")
    suspend fun reportIPv6Address(
        @FieldMap params: Map<String, String>
    ):ResponseData<String>

    /**
     * Returns the raw ResponseBody with no ResponseData parsing, so the caller reads the text
     * itself and must close the body.
     */
    @GET("/ip")
    @Headers("Domain-Name:IPv6_DOMAIN")
    suspend fun getIPv6Address():ResponseBody

    @GET("/app/user/info")
    suspend fun userInfo(): ResponseData<UserInfoBean>

    /**
     * The Authorization header value comes only from the argument, and the returned Call runs only
     * when the caller executes or enqueues it.
     */
    @POST("/app/refresh/token")
    fun refreshToken(@Header("Authorization") authorization: String): Call<ResponseData<TokenBean?>>

    /**
     * 获取归因
     * @param params 参数
     */
    @FormUrlEncoded
    @POST("/app/user/attributionV4")
    suspend fun setUser(@FieldMap params: Map<String, String>): ResponseData<UserAction?>?

    /**
     * 游客登录
     * @param loginType       登录类型
     * @param tripartiteToken 第三方token
     */
    @FormUrlEncoded
    @POST("/app/user/login")
    suspend fun visitLogin(
        @Field("type") loginType: String,
        @Field("tripartiteToken") tripartiteToken: String = ""
    ): ResponseData<TokenBean?>?

    /**
     * 同步游客登录
     * @param loginType 登录类型
     * @param tripartiteToken 第三方token
     */
    @FormUrlEncoded
    @POST("/app/user/login")
    fun syncVisitLogin(
        @Field("type") loginType: String,
        @Field("tripartiteToken") tripartiteToken: String = ""
    ): Call<ResponseData<TokenBean?>?>

    /**
     * 保存adjustId
     * @param afId 参数
     */
    @FormUrlEncoded
    @POST("/app/save/adjustId")
    suspend fun saveAdjustId(@Field("adjustId") afId: String): ResponseData<out Any>?

    /**
     * 发送install数据
     */
    @GET("/app/user/adNme")
    suspend fun sendInstallData(@Query("installData") installData: String): ResponseData<out Any>?

    /**
     * 上报Fcm Token
     */
    @FormUrlEncoded
    @POST("/app/push/msg/reports")
    suspend fun reportFcmToken(@FieldMap params: Map<String, @JvmSuppressWildcards Any?>): ResponseData<out Any>?

}
