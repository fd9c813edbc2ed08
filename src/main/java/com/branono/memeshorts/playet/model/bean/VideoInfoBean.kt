/*
 * Holds one video's catalog entry, with Gson field keys and a current chapter, and can be passed
 * between Android components as a Parcelable. Each field has a default, and actualVideoUrl builds
 * the playback address from the domain prefix and the current chapter.
 */
package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor's properties, so the nested
 * chapter and subtitle types must also be parcelable.
 */
@Parcelize
data class VideoInfoBean(
    @SerializedName("bookId")
    var bookId: String = "",
    @SerializedName("bookName")
    var bookName: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("isCollect")
    var isCollect: Boolean = false,
    @SerializedName("totalCollectNum")
    var totalCollectNum: Int = 7800,
    @SerializedName("chapters")
    var chapters: Int = 0,
    @SerializedName("isCompleted")
    var isCompleted: String = "",
    @SerializedName("belongChannel")
    var belongChannel: String = "",
    @SerializedName("videoLanguage")
    var videoLanguage: String = "",
    @SerializedName("video1stCategory")
    var video1stCategory: List<String> = listOf(),
    @SerializedName("video2ndCategory")
    var video2ndCategory: List<String> = listOf(),
    @SerializedName("video3rdCategory")
    var video3rdCategory: List<String> = listOf(),
    @SerializedName("recommendIntro")
    var recommendIntro: String = "",
    @SerializedName("playPrefixDomain")
    var playPrefixDomain: String = "",
    @SerializedName("labelStr")
    var labelStr: List<String> = listOf(),
    @SerializedName("isReportView") // 是否上报
    var isReportView: Boolean = false,
    @SerializedName("reportViewChapterOrder") // 上报剧集序号
    var reportViewChapterOrder: Int = 0,
    @SerializedName("isSupportSubtitle") // 是否支持字幕
    var isSupportSubtitle: Boolean = false,
    @SerializedName("currentChapterInfo")
    var currentChapterInfo: ChapterInfoBean = ChapterInfoBean(),
    @SerializedName("chapterId")
    var chapterId: Int = 0,
    @SerializedName("chapterList")
    var chapterList: List<ChapterInfoBean> = mutableListOf(),
    @SerializedName("subtitleList")
    val subtitleList: List<SubtitleBean> = mutableListOf(),
) : Parcelable {

    // Prefers sd264Url and falls back to playUrl only when sd264Url is null or empty. The prefix
    // is joined with no separator added: prefix "p/" with sd264Url "a.mp4" gives "p/a.mp4".
    fun actualVideoUrl(): String {
        return if (currentChapterInfo.sd264Url.isNullOrEmpty()) playPrefixDomain + currentChapterInfo.playUrl else playPrefixDomain + currentChapterInfo.sd264Url
    }
}
