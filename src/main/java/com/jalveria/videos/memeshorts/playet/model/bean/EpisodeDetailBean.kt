/*
 * Carries one episode's playback data as parsed by Gson, each @SerializedName binding a JSON key
 * to a property, while @Parcelize generates the Parcelable code so it can be passed between
 * Android components.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeDetailBean(
    @SerializedName("book")
    var bookInfo: BookInfoBean,
    @SerializedName("chapter")
    var chapterInfo: ChapterInfoBean,
    @SerializedName("play_url")
    var playUrl: String,
    @SerializedName("zimu")
    val srtUrl: String,
    @SerializedName("user_coin")
    val userCoin: Int,
    val price: Int,
    @SerializedName("is_lock")
    var isLock: Boolean,
    @SerializedName("like")
    var like: Int,
    @SerializedName("share")
    var share: Int,
    @SerializedName("has_follow")
    val hasFollow: Boolean,
    @SerializedName("has_like")
    val hasLike: Boolean,
    @SerializedName("is_checked")
    val isChecked: Int,
    @SerializedName("unlock_type")
    var unlockType: Int,
) : Parcelable
