/*
 * Wraps each home-screen call on the injected HomeService in the inherited request helper and
 * returns the response's data field. Methods that return lists turn a null data field into an
 * empty list, while getHomeBits and getFollowData return data as it is.
 */
package com.branono.memeshorts.home.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.common.model.AdInfoListBean
import com.branono.memeshorts.home.model.bean.BookData
import com.branono.memeshorts.home.model.bean.ChannelPageData
import com.branono.memeshorts.home.model.bean.FollowData
import com.branono.memeshorts.home.model.bean.HomeBitsData
import com.branono.memeshorts.home.model.service.HomeService
import javax.inject.Inject

class HomeRepository @Inject constructor(private val service: HomeService): ApiRequester() {
    /**
     * isHome defaults to false and goes to the service unchanged, along with recIds and page.
     */
    suspend fun getRecommendPages(recIds: String, page: Int,isHome: Boolean=false): List<ChannelPageData> {
        return request {
            service.getRecommendData(recIds, page,isHome)
        }.data.orEmpty()
    }

    suspend fun getHomeBits(): HomeBitsData {
        return request {
            service.getHomeBitsData()
        }.data
    }

    suspend fun loadAdInfoList(location: List<String>, placeType: String): List<AdInfoListBean>  {
        return request {
            // The service takes the locations as one comma-separated string, so listOf("a", "b")
            // is sent as "a,b".
            val locationStr = location.joinToString(",")
            service.getAdInfoList(locationStr, placeType)
        }.data.orEmpty()
    }

    suspend fun getRecentBooks(page: Int): List<BookData> {
        return request {
            service.getRecentBooks(page)
        }.data.orEmpty()
    }

    suspend fun getFollowData(page: Int): FollowData? {
        return request {
            service.getFollowData(page)
        }.data
    }
}
