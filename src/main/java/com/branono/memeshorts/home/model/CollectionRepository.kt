/*
 * Wraps three paged service calls in ApiRequester.request and returns the data of each response.
 * getCollection yields non-null data, while getBooks (backed by the history call) and getLikes may
 * return null.
 */
package com.branono.memeshorts.home.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.home.model.bean.CollectionData
import com.branono.memeshorts.home.model.bean.LikeData
import com.branono.memeshorts.home.model.service.CollectionService
import javax.inject.Inject

class CollectionRepository @Inject constructor(private val service: CollectionService) : ApiRequester() {

    /**
     * The page value is passed to the service unchanged.
     */
    suspend fun getCollection(page: Int): CollectionData {
        return request {
            service.getCollection(page)
        }.data
    }

    suspend fun getBooks(page: Int): List<BookData>? {
        return request {
            service.getHistory(page)
        }.data
    }

    suspend fun getLikes(page: Int): List<LikeData>? {
        return request {
            service.getMyLikeList(page)
        }.data
    }
}
