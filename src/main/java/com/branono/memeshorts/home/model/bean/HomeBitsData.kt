/*
 * Pairs the home tab labels with the channel sections, both filled by Gson.
 */
package com.branono.memeshorts.home.model.bean

import com.google.gson.annotations.SerializedName

data class HomeBitsData(
    @SerializedName("labels")
    var labels:MutableList<TabDetail>,
    @SerializedName("list")
    var list:MutableList<ChannelPageData>
)
