/*
 * Episode record read from JSON by Gson and passed between Android components as a Parcelable,
 * carrying book, chapter, playback and like/collect state.
 */
package com.branono.memeshorts.shorts.model.bean

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize builds the Parcelable code from the primary constructor, so every property below is
 * written to the parcel.
 */
@Parcelize
data class EpisodeBean(
    @SerializedName("bookId")
    val bookId: String,//书籍ID
    @SerializedName("bookName")
    val bookName: String,//书籍名称
    @SerializedName("chapterName")
    val chapterName: String,//分集名称
    @SerializedName("chapterId")
    var chapterId: Int = 0,//分集ID
    @SerializedName("coverUrl")
    val coverUrl: String,
    @SerializedName("chapterOrder")
    val chapterOrder: Int,//分集顺序
    @SerializedName("chapters")
    val chapters: Int,//总集数
    @SerializedName("recommendIntro")
    val recommendIntro: String,//书籍简介
    @SerializedName("sdUrl")
    var sdUrl: String,//标清视频播放链接
    @SerializedName("nextChapterId")
    var nextChapterId: String = "",//下一集的ID
    @SerializedName("startAgreeNum")
    var startAgreeNum: String = "",//初始点赞数
    @SerializedName("isLike")
    var isLike: Boolean = false,//是否已点赞
    @SerializedName("isCollect")
    var isCollect: Boolean = false//是否已收藏
) : Parcelable
