/*
 * Wraps MyListService calls for searching, listing books and recording clicks. Each suspend method
 * runs its call through the inherited requestNullable and returns only the response's data field,
 * so callers of the first three must handle a null result.
 */
package com.branono.memeshorts.mylist.model

import com.branono.memeshorts.common.base.ApiRequester
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.mylist.model.bean.SearchBookListBean
import com.branono.memeshorts.mylist.model.bean.SearchResultBookListBean
import com.branono.memeshorts.mylist.model.service.MyListService
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected service.
 */
class MyListRepository @Inject constructor(private val service: MyListService) : ApiRequester() {

    /**
     * 搜索
     */
    suspend fun searchBookList(searchWord: String, page: Int): SearchBookListBean? {
        // Suggestion-style search: passes the keyword and page to getSearchVagueList.
        return requestNullable { service.getSearchVagueList(searchWord, page) }.data
    }

    /**
     * 查询搜索页数据
     */
    suspend fun loadBookList(page: Int): List<BookData>? {
        // Takes no keyword; only the page number reaches the service.
        return requestNullable { service.getSearchHomeList(page) }.data
    }

    /**
     *搜索查询
     */
    suspend fun searchResultBookList(searchWord: String, page: Int): SearchResultBookListBean? {
        // Full search via doSearch, separate from the vague search above.
        return requestNullable { service.doSearch(searchWord, page) }.data
    }

    /**
     * 点击统计
     */
    suspend fun recordAppClick(searchWord: String, bookId: String) =
        requestNullable { service.appClickStats(searchWord, bookId) }.data
}
