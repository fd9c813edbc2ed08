/*
 * A mutable Gson-mapped record of a user action.
 */
package com.branono.memeshorts.common.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson keeps
 * these defaults for keys missing from the JSON.
 */
data class UserAction(
    @SerializedName("actionUrl")
    var actionUrl: String = "",
    @SerializedName("channelId")
    var channelId: Int = 0,
    @SerializedName("isLandingPage")
    var isLandingPage: Boolean =  false,
    @SerializedName("merchantId")
    var merchantId: Int = 0,
    @SerializedName("packageId")
    var packageId: Int = 0,
    @SerializedName("showId")
    var showId: Int = 0,
    @SerializedName("spreadId")
    var spreadId: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0
)
