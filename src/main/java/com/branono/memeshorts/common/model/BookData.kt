/*
 * Describes one book entry with its chapter position, chapter count, cover, labels and icon
 * fields, read from JSON by Gson and passed between Android components as a Parcelable.
 */
package com.branono.memeshorts.common.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BookData(
    @SerializedName("bookId")
    val bookId: String = "0",
    @SerializedName("bookName")
    val bookName: String,
    val recommendIntro: String,
    @SerializedName("chapterId")
    val chapterId: String = "0",
    @SerializedName("chapterOrder")
    val chapterOrder: Int,
    @SerializedName("chapters")
    val chapters: Int,
    @SerializedName("labelStrArr")
    val labelStrArr: List<String>? = emptyList(),
    @SerializedName("coverUrl")
    val coverUrl: String = "",
    @SerializedName("isRecommend")
    val isRecommend: Boolean = false,
    @SerializedName("thermalNum")
    val thermalNum: Int = 0,
    @SerializedName("iconType")
    var iconType: Int = 0,
    @SerializedName("iconName")
    val iconName: String = "",
    @SerializedName("defaultIconName")
    val defaultIconName: String = "",
    @SerializedName("labelStr")
    var labelStr: ArrayList<String>? = arrayListOf()
) : Parcelable {
}
