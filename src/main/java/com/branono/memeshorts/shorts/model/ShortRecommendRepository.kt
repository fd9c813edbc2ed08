/*
 * Fetches recommended episode lists by page and play-URL details from ShortRecommendService,
 * returning only the data payload. Episode pages go through ApiRequester's request wrapper, while
 * play-URL lookups call the service directly.
 */
package com.branono.memeshorts.shorts.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.shorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.model.bean.RefreshPlayUrlResult
import com.branono.memeshorts.shorts.model.service.ShortRecommendService
import javax.inject.Inject

/**
 * 推荐小剧剧集列表仓库
 *
 * @description: 推荐小剧仓库
 */
class ShortRecommendRepository @Inject constructor(
    private val service: ShortRecommendService
) : ApiRequester() {

    suspend fun getEpisodes(page: Int): List<EpisodeBean> {
        return request { service.shortList(page) }.data

    }

    suspend fun getPlayUrl(map: HashMap<String, Any>): RefreshPlayUrlResult {
        // The !! throws NullPointerException if the service returns null instead of a response.
        return service.getChapterDetail(map)!!.data

    }
}
