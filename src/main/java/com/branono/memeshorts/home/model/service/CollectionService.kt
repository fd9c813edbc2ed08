package com.branono.memeshorts.home.model.service

import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.home.model.bean.CollectionData
import com.branono.memeshorts.home.model.bean.LikeData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 描  述：我的播放列表service
 */
interface CollectionService {

     /**
      * 获取收藏列表：我的收听
      */
     @GET("app/user/follow")
     suspend fun getCollection(@Query("page") page: Int, @Query("limit") limit: Int = Int.MAX_VALUE): ResponseData<CollectionData>

     /**
      * 获取点赞列表：
      */
     @GET("/app/user/like")
     suspend fun getMyLikeList(@Query("page") page: Int, @Query("limit") limit: Int = Int.MAX_VALUE): ResponseData<List<LikeData>>

     /**
      * 获取浏览历史接口
      *
      * "/app/user/recent"
      */
     @GET("/app/user/recent")
     suspend fun getHistory(@Query("page") page: Int, @Query("limit") limit: Int = Int.MAX_VALUE): ResponseData<List<BookData>?>
}
