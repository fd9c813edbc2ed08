/*
 * Parcelable tab description with a name, a title and its list of PageKey entries, read by Gson
 * from the matching JSON fields.
 */
package com.branono.memeshorts.home.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabDetail(
    @SerializedName("pageKeys")
    var pageKeys: List<PageKey>,
    @SerializedName("tabName")
    var tabName: String,
    @SerializedName("title")
    var title: String
) : Parcelable
