/*
 * Retrofit interface for the home screen's network calls. Each method is a suspend function, so
 * callers must run it in a coroutine. Each returns its payload wrapped in ResponseData. Query
 * parameters with defaults, isHome and limit, are sent with those default values when callers
 * leave them out.
 */
package com.branono.memeshorts.home.model.service

import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.home.model.bean.BookData
import com.branono.memeshorts.home.model.bean.ChannelPageData
import com.branono.memeshorts.home.model.bean.FollowData
import com.branono.memeshorts.home.model.bean.HomeBitsData
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeService {

    /**
     * Uses the same path as getRecommendData but sends no query parameters.
     */
    @GET("/app/recommend/bits/home")
    suspend fun getHomeBitsData(): ResponseData<HomeBitsData>

    /**
     * Sends recIds and page as query values. isHome is sent as false unless the caller passes
     * true. The list inside ResponseData is nullable, so callers must handle a missing payload.
     */
    @GET("/app/recommend/bits/home")
    suspend fun getRecommendData(
        @Query("recIds") recIds: String,
        @Query("page") page: Int,
        @Query("isHome") isHome: Boolean = false,
    ): ResponseData<List<ChannelPageData>?>

    /**
     * 广告列表
     */
    @GET("/app/ad/applovin/info/list")
    suspend fun getAdInfoList(
        @Query("locationStr") locationStr: String,
        @Query("placeType") placeType: String,
    ): ResponseData<List<AdInfoListBean>?>

    /**
     * Recently watched dramas, latest first.
     */
    @GET("/app/user/recent")
    suspend fun getRecentBooks(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
    ): ResponseData<List<BookData>?>

    /**
     * Followed dramas, with recommendations for when nothing is followed.
     */
    @GET("app/user/follow")
    suspend fun getFollowData(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
    ): ResponseData<FollowData?>
}
