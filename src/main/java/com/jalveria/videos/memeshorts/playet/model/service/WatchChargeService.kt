package com.jalveria.videos.memeshorts.playet.model.service

import com.jalveria.videos.memeshorts.playet.model.bean.ChapterBean
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductData
import com.branono.memeshorts.common.model.ReportConfigBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 追剧，充值相关接口
 */
interface WatchChargeService {

    /**
     * 获取可充值的商品
     */
    @GET("app/goods/list")
    suspend fun getChargeProduct(): ResponseData<ChargeProductData>?

    /**
     * 上报会员观看
     */
    @FormUrlEncoded
    @POST("app/report/read/member")
    suspend fun reportReadMember(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
    ): ResponseData<Any>?

    /**
     * 获取章节列表
     */
    @GET("app/chapter/list")
    suspend fun getChapterList(
        @QueryMap params: HashMap<String, @JvmSuppressWildcards Any>,
    ): ResponseData<List<ChapterBean>>?

    /**
     * 获取解锁章节详情
     */
    @GET("app/read/detail")
    suspend fun getChapterDetail(
        @QueryMap params: HashMap<String, @JvmSuppressWildcards Any>,
    ): ResponseData<VideoChargeDetailBean>?

    /**
     * 解锁章节，充值上报
     */
    @FormUrlEncoded
    @POST("app/google/pay")
    suspend fun googlePay(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
    ): ResponseData<ReportConfigBean>?

    /**
     * 自动充值开关
     */
    @FormUrlEncoded
    @POST("app/user/auto")
    suspend fun updateAutoLock(
        @Field("isAuto") isAuto: String? = "",
    ): ResponseData<List<Any>>?

    /**
     * 获取短剧限时折扣商品
     */
    @GET("app/user/pettyGoods")
    suspend fun getLimitChargeProduct(): ResponseData<ChargeProductData>?

    /**
     * 收藏接口
     */
    @FormUrlEncoded
    @POST("app/save/follow")
    suspend fun refreshCollectStatus(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
    ): ResponseData<Boolean>?

    /**
     * 点赞接口
     */
    @FormUrlEncoded
    @POST("app/save/like")
    suspend fun refreshLikeStatus(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
    ): ResponseData<Boolean>?

    /**
     * 上传观看时长
     */
    @FormUrlEncoded
    @POST("app/save/user/recent")
    suspend fun uploadVideoDuration(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>,
    ): ResponseData<Any>?

    /**
     * 上报任务完成-漫剧话数
     * @param bookId 视频ID
     * @param chapterId 章节ID
     * @param duration 观看时长
     */
    @FormUrlEncoded
    @POST("app/task/report/chapter")
    suspend fun reportTaskChapter(
        @Field("bookId") bookId: Int,
        @Field("chapterId") chapterId: Int,
        @Field("duration") duration: Long,
    ): ResponseData<Any>?
}
