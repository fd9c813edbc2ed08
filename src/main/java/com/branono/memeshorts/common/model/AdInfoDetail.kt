/*
 * Holds an ad platform code and a mediation id, and can be parcelled between Android components.
 */
package com.branono.memeshorts.common.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AdInfoDetail(
    @SerializedName("platform")
    val platform: Int = 0,
    @SerializedName("mediationId")
    val mediationId: String = "",
) : Parcelable {
    // 深拷贝AdInfoDetail 对象
    fun deepClone(): AdInfoDetail {
        // Copies the object by writing it to JSON and reading it back, which gives a new instance.
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson(json, AdInfoDetail::class.java)
    }
}
