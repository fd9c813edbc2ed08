/*
 * Describes one ad unit by name, mediation id, platform and kind; every field has a default, so an
 * instance can be built without arguments.
 */
package com.branono.memeshorts.common.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class MultipleAdInfoDetail(
    @SerializedName("name")
    val name: String = "",

    @SerializedName("mediationId")
    val mediationId: String = "",

    @SerializedName("platform")
    val platform: Int = 0,

    @SerializedName("adKind")
    val adKind: Int = 0
) : Parcelable {
    /**
     * Copies the object by writing it to JSON and parsing it back, giving a separate instance
     * equal to this one.
     */
    fun deepClone(): MultipleAdInfoDetail =
        Gson().fromJson(
            Gson().toJson(this),
            MultipleAdInfoDetail::class.java
        ) as MultipleAdInfoDetail
}
