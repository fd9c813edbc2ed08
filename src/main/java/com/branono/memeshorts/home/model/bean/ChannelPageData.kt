/*
 * Describes one home channel section. Gson fills it from the JSON keys named in SerializedName,
 * and Parcelize makes it Parcelable so it can be passed between Android components.
 */
package com.branono.memeshorts.home.model.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.branono.memeshorts.common.model.BookData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Keep stops code shrinking from stripping or renaming the class that Gson fills.
 */
@Parcelize
@Keep
data class ChannelPageData(
    @SerializedName("recId")
    var recId: String = "",//频道id字符串
    @SerializedName("bookList")
    val bookList: List<BookData> = emptyList(),//书籍列表
    @SerializedName("cellName")
    var cellName: String = "",//频道名称
    @SerializedName("style")
    var style: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("moreRouter")
    var moreRouter: String = "",
    @SerializedName("showMore")
    var showMore: Boolean = false,
    @SerializedName("showName")
    var showName: Boolean = false,
) : Parcelable
