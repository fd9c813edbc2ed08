/*
 * Declares the Retrofit suspend endpoints the app calls for charge products, purchase reporting,
 * favorite and drama list state, ratings and order cancellation. Form posts take a free-form field
 * map, so callers supply the key names. List queries page with page and a default limit of 20.
 * Every call returns a nullable ResponseData wrapper. getChargeMemberProductList fills userIaaType
 * from ApiConfig's current user type unless a value is passed. Only reportInitPay carries a
 * Domain-Name header, with the value REPORT_DOMAIN.
 */
package com.branono.memeshorts.common.model.service

import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.ReportConfigBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.UserDramaBean
import com.branono.memeshorts.common.pay.ChargeGoodDetail
import config.ApiConfig
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps generic parameter types such as Map<String, Any?> free of Java wildcards in the generated
 * signatures that Retrofit reads.
 */
@JvmSuppressWildcards
interface CommonService {

    /**
     * 查询快捷充值档位
     */
    @GET("/app/iaa/goods/list")
    suspend fun getChargeMemberProductList(@Query("userIaaType") iaaType: Int = ApiConfig.getUserType().type): ResponseData<ChargeGoodDetail>?

    /**
     * 根据用户身份和订单信息上报渠道
     */
    @FormUrlEncoded
    @POST("/app/google/pay")
    suspend fun googlePay(@FieldMap params: Map<String, Any?>): ResponseData<ReportConfigBean>?

    /**
     * 收藏、取消收藏
     */
    @FormUrlEncoded
    @POST("app/save/user/drama")
    suspend fun refreshUserStatus(@FieldMap params: Map<String, Any?>): ResponseData<Any?>?

    /**
     * Drama 用户信息查询
     */
    @GET("/app/user/drama")
    suspend fun getUserDramaByType(
        @Query("type") type: Int,//1-最近观看 2-收藏 3-点赞
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ResponseData<List<BookData>?>?

    /**
     * Drama 用户信息查询
     */
    @GET("/app/user/drama")
    suspend fun getUserDramaByTypeMyList(
        @Query("type") type: Int,//1-最近观看 2-收藏 3-点赞
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ResponseData<UserDramaBean?>?

    /**
     * App用户评分
     */
    @FormUrlEncoded
    @POST("/user/feedback")
    suspend fun saveUserRatingStar(@FieldMap params: Map<String, Any?>): ResponseData<Any?>?

    /**
     * 取消订阅订单
     */
    @FormUrlEncoded
    @POST("/app/cancel/pay")
    suspend fun cancelPay(@FieldMap params: Map<String, Any?>): ResponseData<Any?>?

    /**
     * 初始支付渠道
     */
    @Headers("Domain-Name:REPORT_DOMAIN")
    @GET("/app/report/init/pay")
    suspend fun reportInitPay(@Query("bookId") bookId: Int): ResponseData<Any?>?
}
