/*
 * Parcelable pair of a string key and a page number, read by Gson from the JSON fields key and
 * page.
 */
package com.branono.memeshorts.home.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageKey(
    @SerializedName("key")
    var key: String,
    @SerializedName("page")
    var page: Int
) : Parcelable
