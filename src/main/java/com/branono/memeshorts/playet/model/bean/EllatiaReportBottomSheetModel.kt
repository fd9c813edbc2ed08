/*
 * Holds the bottom sheet settings for reports, read by Gson under the serialized names: two reason
 * lists and three integer values, empty or zero by default, and passable through a Parcel.
 */
package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EllatiaReportBottomSheetModel(
    @SerializedName("normalReasons")
    val normalReasons: List<EllatiaReportReasonModel> = listOf(),

    @SerializedName("badReasons")
    val badReasons: List<EllatiaReportReasonModel> = listOf(),

    @SerializedName("sameBookInterval")
    val sameBookInterval: Int = 0,

    @SerializedName("differentBookInterval")
    val differentBookInterval: Int = 0,

    @SerializedName("dailyShowLimit")
    val dailyShowLimit: Int = 0,

    ) : Parcelable
