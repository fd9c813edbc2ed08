/*
 * Retrofit calls for the recommendation feed: a paged episode list, a form post reporting a
 * chapter's duration, and chapter detail.
 */
package com.branono.memeshorts.model.service

import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.model.bean.EpisodeBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ShortRecommendService {
    /**
     * 发现
     */
    @GET("app/recommend/foryou")
    suspend fun shortList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10
    ): ResponseData<List<EpisodeBean>?>


    /**
     * Form-encoded, so bookId, chapterId and duration are sent as body fields, not query
     * parameters.
     */
    @FormUrlEncoded
    @POST("app/task/report/chapter")
    suspend fun reportTaskChapter(
        @Field("bookId") bookId: Int,
        @Field("chapterId") chapterId: Int,
        @Field("duration") duration: Long
    ): ResponseData<Any?>


    /**
     *  剧集详情
     *
     */
    @GET("app/read/detail")
    suspend fun getChapterDetail(@QueryMap map: HashMap<String, Any>): ResponseData<VideoChargeDetailBean>
}
