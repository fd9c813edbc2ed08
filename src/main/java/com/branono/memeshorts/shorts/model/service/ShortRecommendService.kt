/*
 * Declares Retrofit suspend endpoints for the recommendation feed: a paged GET of episode beans,
 * with 20 items per page unless the caller says otherwise, and a detail GET whose query comes from
 * a caller-built map.
 */
package com.branono.memeshorts.shorts.model.service

import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.shorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.model.bean.RefreshPlayUrlResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShortRecommendService {

    /**
     * 推荐流
     */
    @GET("app/recommend/bits/foryou")
    suspend fun shortList(@Query("page") page: Int, @Query("limit") limit: Int = 20): ResponseData<out List<EpisodeBean>>?

    /**
     * 查询Episodes 信息
     *
     */
    @GET("/app/drama/detail")
    suspend fun getChapterDetail(@QueryMap params: HashMap<String, Any>): ResponseData<RefreshPlayUrlResult>?
}
