/*
 * Wraps each call to the injected EllatiaService in the inherited request helper and returns only
 * the data field of what that helper yields, so callers get a nullable model instead of the
 * wrapper. The repository holds no state beyond the service, so its suspend methods need no call
 * order but must run inside a coroutine.
 */
package com.branono.memeshorts.playet.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.playet.model.bean.PlayerRecommendBean
import com.branono.memeshorts.playet.model.bean.EllatiaReportModel
import com.branono.memeshorts.playet.model.bean.UnlockResult
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.playet.model.service.EllatiaService
import javax.inject.Inject

class EllatiaRepository @Inject constructor(private val service: EllatiaService): ApiRequester() {

    suspend fun updateAutoLock(isAuo: String): Any? {
        return request { service.updateAutoLock(isAuo) }.data
    }

    suspend fun unLock(params: HashMap<String, Any>): UnlockResult? {
        return request{service.unlock(params)}.data
    }

    suspend fun getPlayerRecommend(): PlayerRecommendBean? {
        return request { service.getPlayerBitsData() }.data
    }

    suspend fun getFeedbackConfig(): EllatiaReportModel? {
        return request { service.getFeedBackConfig() }.data
    }

    suspend fun getDramaDetail(params: HashMap<String, Any>): VideoInfoBean? {
        return request { service.getDramaDetail(params) }.data
    }

    /**
     * A null result means no list came back at all, which callers can tell apart from an empty
     * list.
     */
    suspend fun getChapterList(params: HashMap<String, Any>): List<VideoInfoBean>? {
        return request { service.getChapterDetailList(params) }.data
    }

    suspend fun getAdList(location: List<String>, placeType: String): List<AdInfoListBean>? {
        // The locations are joined into one comma-separated value, so listOf("a", "b") is sent as
        // "a,b".
        return request { service.getAdInfoList(location.joinToString(","), placeType) }.data
    }

    suspend fun reportIssue(issueType: Int, issueContent: String, userId: String, lang: String): Any? {
        return request { service.userFeedBack(issueType, issueContent, userId, lang) }.data
    }

}
