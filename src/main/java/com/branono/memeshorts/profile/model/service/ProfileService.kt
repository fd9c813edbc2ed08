/*
 * Retrofit declarations for the profile screens. They cover the user session and info calls, the
 * auto-buy toggle, member recommended books and the coin account log, and each one is a suspend
 * call wrapped in ResponseData.
 */
package com.branono.memeshorts.profile.model.service

import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.profile.model.bean.AccountDetailBean
import com.branono.memeshorts.profile.model.bean.LogoutDetailBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileService {

    @GET("/app/user/logout")
    suspend fun deleteAccount(): ResponseData<LogoutDetailBean>

    /**
     * Only the account's own session gets an answer, so the body itself is not read here.
     */
    @GET("/app/user/info")
    suspend fun userInfo(): ResponseData<Any>

    /**
     * Sent form-encoded, so isAuto travels as a body field, not as a query parameter.
     */
    @FormUrlEncoded
    @POST("/app/user/auto")
    suspend fun setAutoBuy(
        @Field("isAuto") isAuto: Int,
    ): ResponseData<Any>


    @GET("/app/recommend/bits/vip")
    suspend fun getMemberRecommendBookList(): ResponseData<List<BookData>>

    /**
     * Because limit defaults to Int.MAX_VALUE, page 1 with the default asks the server for the
     * whole log of that type in one response.
     */
    @GET("/app/user/account/log")
    suspend fun getCoinDetail(
        @Query("type") type: Int,      //1本月 2更多
        @Query("page") page: Int,
        @Query("limit") limit: Int = Int.MAX_VALUE    // 默认传一个很大的数
    ): ResponseData<List<AccountDetailBean>>


}
