/*
 * Gson-mapped splash display settings that can be passed between Android components as a
 * Parcelable.
 */
package com.branono.memeshorts.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SplashShowConfig(
    @SerializedName("isShowOpen")
    val isShowOpen: Boolean,
    @SerializedName("showLimit")
    val showLimit: Int,
    @SerializedName("showInterval")
    val showInterval: Int
) : Parcelable
