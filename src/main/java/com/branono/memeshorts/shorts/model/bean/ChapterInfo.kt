/*
 * Gson-mapped pair of play links for one chapter, both defaulting to empty strings.
 */
package com.branono.memeshorts.shorts.model.bean

import com.google.gson.annotations.SerializedName

data class ChapterInfo(
    @SerializedName("sdUrl")
    var playUrl: String = "",//播放链接
    @SerializedName("sd264Url")
    var sd264Url: String = "",//h264格式播放链接
)
