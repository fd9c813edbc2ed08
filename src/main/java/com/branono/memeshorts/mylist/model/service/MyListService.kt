package com.branono.memeshorts.mylist.model.service

import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.ResponseDataNullable
import com.branono.memeshorts.mylist.model.bean.SearchBookListBean
import com.branono.memeshorts.mylist.model.bean.SearchResultBookListBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * <pre>
 *     desc   : 我的片单相关接口
 * </pre>
 */
interface MyListService{

    /**
     * 搜索推荐接口
     */
    @GET("/app/recommend/bits/trending")
    suspend fun getSearchHomeList(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ResponseDataNullable<List<BookData>?>

    /**
     * 模糊搜索联想列表
     */
    @GET("/app/book/vague")
    suspend fun getSearchVagueList(
        @Query("searchWord") searchWord: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ResponseDataNullable<SearchBookListBean?>

    /**
     * 搜索结果接口
     */
    @GET("/app/recommend/bits/book/search")
    suspend fun doSearch(
        @Query("searchWord") searchWord: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): ResponseDataNullable<SearchResultBookListBean?>


    /**
     * 记录从点击搜索进入详情的统计点击埋点
     */
    @POST("/app/click/stats")
    @FormUrlEncoded
    suspend fun appClickStats(
        @Field("searchWord") searchWord: String,
        @Field("bookId") bookId: String
    ): ResponseDataNullable<Any>


}
