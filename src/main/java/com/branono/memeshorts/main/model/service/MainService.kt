/*
 * Declares a Retrofit service of two suspend GET calls. Each call wraps its payload in
 * ResponseData, and only the ad list call takes query parameters.
 */
package com.branono.memeshorts.main.model.service

import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.model.ResponseData
import com.branono.memeshorts.common.pop.PopupRule
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime. Both calls are suspend functions, so callers must
 * run them inside a coroutine.
 */
interface MainService {

    /**
     * 获取广告信息
     * @param locationStr 广告位置
     */
    @GET("/app/ad/applovin/info/list")
    suspend fun getAdInfoList(@Query("locationStr")locationStr : String,@Query("placeType") placeType : String)
    : ResponseData<List<AdInfoListBean>>

    /**
     * 获取弹窗规则
     */
    @GET("/app/pops/rule")
    suspend fun getPopupRule(): ResponseData<PopupRule>
}
