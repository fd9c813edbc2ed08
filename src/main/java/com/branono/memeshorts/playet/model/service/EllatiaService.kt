/*
 * Declares the Retrofit suspend calls the player screens use for unlocking, drama detail, chapter
 * lists, recommendations, feedback, the auto setting and ad info, each returning its payload
 * wrapped in ResponseData. POST calls marked FormUrlEncoded send their fields form-encoded in the
 * body, while GET calls put their parameters in the query string.
 */
package com.branono.memeshorts.playet.model.service

import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.network.DecryptResponse
import com.branono.memeshorts.playet.model.bean.PlayerRecommendBean
import com.branono.memeshorts.playet.model.bean.EllatiaReportModel
import com.branono.memeshorts.playet.model.bean.UnlockResult
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EllatiaService {
    @FormUrlEncoded
    @POST("app/drama/unlock")
    suspend fun unlock(@FieldMap params: HashMap<String, Any>): ResponseData<UnlockResult>

    /**
     * A path starting with a slash is resolved by Retrofit against the host root and drops any
     * path segment in the base URL, unlike relative paths such as the unlock one above.
     */
    @DecryptResponse
    @GET("/app/drama/detail")
    suspend fun getDramaDetail(@QueryMap params: HashMap<String, Any>): ResponseData<VideoInfoBean>

    @GET("/app/recommend/bits/player")
    suspend fun getPlayerBitsData(): ResponseData<PlayerRecommendBean>

    @DecryptResponse
    @GET("app/read/detail/list")
    suspend fun getChapterDetailList(@QueryMap params: HashMap<String, Any>): ResponseData<List<VideoInfoBean>>

    @FormUrlEncoded
    @POST("user/feedback")
    suspend fun userFeedBack(
        @Field("issue_type") issueType: Int,
        @Field("issue_content") issueContent: String,
        @Field("user_id") userId: String,
        @Field("lang") lang: String,
        @Field("package_id") packageId: String = "4",
    ): ResponseData<Any>

    /**
     * Retrofit leaves a field out of the body when its value is null, so passing null omits isAuto
     * entirely while the default sends it as an empty value.
     */
    @FormUrlEncoded
    @POST("app/user/auto")
    suspend fun updateAutoLock(
        @Field("isAuto") isAuto: String? = "",
    ): ResponseData<Any>

    /**
     * 获取投诉配置
     */
    @GET("app/feedback/config")
    suspend fun getFeedBackConfig(): ResponseData<EllatiaReportModel>

    @GET("/app/ad/applovin/info/list")
    suspend fun getAdInfoList(
        @Query("locationStr") locationStr: String,
        @Query("placeType") placeType: String,
    ): ResponseData<List<AdInfoListBean>>
}
