/*
 * Bundles a nullable default book with popular and trending book lists that start empty.
 */
package com.branono.memeshorts.mylist.model.bean

import com.branono.memeshorts.common.model.BookData

data class HomeSearchData(
    var defaultBook: BookData?,
    var popularBookList: MutableList<BookData> = arrayListOf(),
    var trendingBookList: MutableList<BookData> = arrayListOf()
)
