/*
 * Wraps MainService calls in ApiRequester.request and returns only the data field. Callers get the
 * popup rule or the ad list, or null when data is null.
 */
package com.branono.memeshorts.main.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.common.pop.PopupRule
import com.branono.memeshorts.main.model.service.MainService
import javax.inject.Inject

class MainRepository @Inject constructor(
    private val service: MainService
) : ApiRequester() {

    suspend fun fetchPopupRule(): PopupRule? {
        return request { service.getPopupRule() }.data
    }


    /**
     * 获取广告信息列表
     * @param location 广告位列表，以逗号拼接后提交
     * @param placeType 广告位类型
     */
    suspend fun fetchAdInfoList(location: List<String>, placeType: String): List<AdInfoListBean>? {
        // Location entries are joined without spaces, e.g. listOf("a", "b") becomes "a,b" before
        // the request.
        val adEnums = location.joinToString(separator = ",")
        return request { service.getAdInfoList(adEnums, placeType) }.data
    }


}
