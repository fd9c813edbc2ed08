package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 推荐视频
 */
@Parcelize
data class PlayerRecommendBean(
    @SerializedName("name")
    var titleName: String = "",
    @SerializedName("bookList")
    var bookList: List<VideoInfoBean> = mutableListOf()
) : Parcelable
