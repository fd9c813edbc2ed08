/*
 * Carries search results from the JSON "list" key and similar books from "similarList", both as
 * read-only lists.
 */
package com.branono.memeshorts.mylist.model.bean

import com.google.gson.annotations.SerializedName
import com.branono.memeshorts.common.model.BookData

data class SearchResultBookListBean(
    @SerializedName("list")
    val searchResultListBean: List<BookData> = arrayListOf(),
    @SerializedName("similarList")
    val searchSimilarList: List<BookData>
) {}
