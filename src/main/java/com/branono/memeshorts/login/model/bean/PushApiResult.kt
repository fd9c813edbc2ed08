/*
 * Gson-mapped result holding integer ids, a status, an updatedAt string and action fields, each
 * bound by @SerializedName to the JSON key of the same name.
 */
package com.branono.memeshorts.login.model.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Gson creates instances without running this constructor. A missing
 * key can therefore leave a non-null String property holding null.
 */
data class PushApiResult(
    @SerializedName("dyedId")
    var dyedId: Int,
    @SerializedName("id")
    var id: Int,
    @SerializedName("spreadId")
    var spreadId: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("updatedAt")
    var updatedAt: String,
    @SerializedName("userId")
    var userId: Int,
    @SerializedName("actionUrl")
    var actionUrl: String,
    @SerializedName("actionBookId")
    var actionBookId: Int,
    @SerializedName("actionBookName")
    var actionBookName: String,
    @SerializedName("coverUrl")
    var coverUrl: String,
    @SerializedName("mediaSource")
    var mediaSource: String
)
