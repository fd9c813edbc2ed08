/*
 * Describes one entry in an episode list, read by Gson from snake_case keys and made Parcelable by
 * @Parcelize; index comes from chapter_order, not from list position.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeItemBean(
    @SerializedName("chapter_order")
    var index: Int,
    @SerializedName("chapter_id")
    var chapterId: Int,
    @SerializedName("chapter_name")
    var chapterName: String,
    @SerializedName("is_lock")
    var isLock: Boolean,
    @SerializedName("is_free")
    var isFree: Boolean,
) : Parcelable
