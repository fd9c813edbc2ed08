/*
 * Describes a tab by name, numeric type and title, read from JSON by Gson and made Parcelable
 * through @Parcelize.
 */
package com.branono.memeshorts.mylist.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabInfo(
    @SerializedName("tabName")
    var tabName :String,
    @SerializedName("tabType")
    var tabType :Int,
    @SerializedName("title")
    var title :String,

): Parcelable
