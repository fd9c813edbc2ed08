/*
 * Gson result of a play-link refresh: a nullable cover link plus current chapter links.
 */
package com.branono.memeshorts.shorts.model.bean

import com.google.gson.annotations.SerializedName

data class RefreshPlayUrlResult(
    @SerializedName("coverUrl")
    var coverUrl: String? = "",
    @SerializedName("currentChapterInfo")
    var currentChapterInfo: ChapterInfo = ChapterInfo(),//当前分集信息
)
