/*
 * Holds one episode's data, read from JSON through Gson key names and passed between Android
 * components as a Parcelable. actualVideoUrl joins a caller-supplied domain prefix to whichever
 * relative video path is set.
 */
package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "sdUrl" fills playUrl. The fields isRead, price, isAuto, amount and awardAmount
 * carry no SerializedName, so Gson matches them by their property names.
 */
@Parcelize
data class ChapterInfoBean(
        /**
         * 剧集ID
         */
        @SerializedName("chapterId")
        var chapterId: Int = 0,
        /**
         * 剧集名称
         */
        @SerializedName("chapterName")
        var chapterName: String = "",
        /**
         * 剧集顺序
         */
        @SerializedName("chapterOrder")
        var chapterOrder: Int = 0,
        /**
         * 剧集播放url
         */
        @SerializedName("sdUrl")
        var playUrl: String = "",

        /**
         * 264 编码的视频url，不为空时优先使用
         */
        @SerializedName("sd264Url")
        var sd264Url: String = "",
        /**
         * 是否点赞剧集
         */
        @SerializedName("isAgree")
        var isAgree: Boolean = false,
        /**
         * 点赞数
         */
        @SerializedName("totalAgreeNum")
        var totalAgreeNum: Int = 0,
        /**
         * 字幕列表
         */
        @SerializedName("subtitleList")
        val subtitleList: List<SubtitleBean> = mutableListOf(),

        var isRead: Boolean = true,

        var price: Int = 0,

        /**
         * 是否自动扣费
         */
        var isAuto: Int? = 0,

        var amount: Int = 0,
        var awardAmount: Int = 0
) : Parcelable{

    /**
     * 获取视频url，存在sd264Url时使用sd264Url，否则使用playUrl
     *
     * @param playPrefixDomain 视频url域名前缀
     */
    fun actualVideoUrl(playPrefixDomain:String) :String {
        // Only emptiness is tested, so any non-empty sd264Url wins even when playUrl is also set.
        // For example, the prefix "p/" with sd264Url "a.mp4" gives "p/a.mp4".
        return if (sd264Url.isNotEmpty()){
            playPrefixDomain + sd264Url
        } else {
            // When both paths are empty, the result is the prefix alone.
            playPrefixDomain + playUrl
        }

    }


}
