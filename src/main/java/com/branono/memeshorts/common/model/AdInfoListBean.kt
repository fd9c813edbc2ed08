/*
 * Gson model of the ads for one scene and location. strategy defaults to 1, and adList must always
 * be given.
 */
package com.branono.memeshorts.common.model

import com.google.gson.annotations.SerializedName

data class AdInfoListBean(
    @SerializedName("scene") val scene: String = "",
    @SerializedName("location") val location: Int = 0,
    @SerializedName("strategy") val strategy: Int = 1,
    @SerializedName("adList") val adList: List<MultipleAdInfoDetail>
)
