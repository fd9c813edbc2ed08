/*
 * Gson-mapped follow and recommend BookData lists, both nullable, so a JSON null can reach
 * callers.
 */
package com.branono.memeshorts.common.model

import com.google.gson.annotations.SerializedName

data class UserDramaBean(
    @SerializedName("follow") val follow: List<BookData>? = emptyList(),
    @SerializedName("recommend") val recommend: List<BookData>? = emptyList()
)
