/*
 * Gson reads a JSON object whose "data" array becomes the book list.
 */
package com.branono.memeshorts.mylist.model.bean

import com.google.gson.annotations.SerializedName
import com.branono.memeshorts.common.model.BookData

data class SearchBookListBean(
    @SerializedName("data")
    val bookList: List<BookData>
)
