/*
 * Carries one chapter's id, name, order and the ids of the chapters on either side, read by Gson
 * and passed on as a Parcelable.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each property is bound to a snake_case JSON key, and none has a default, so code that builds one
 * must supply all five.
 */
@Parcelize
data class ChapterInfoBean(
    @SerializedName("chapter_id")
    var chapterId: Int,
    @SerializedName("chapter_name")
    var chapterName: String,
    @SerializedName("prev_chapter_id")
    var prevChapterId: Int,
    @SerializedName("next_chapter_id")
    var nextChapterId: Int,
    @SerializedName("chapter_order")
    var chapterOrder: Int
): Parcelable
