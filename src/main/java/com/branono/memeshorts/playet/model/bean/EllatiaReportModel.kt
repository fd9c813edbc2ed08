/*
 * Groups a page model and a bottom sheet model into one Parcelable value, and each defaults to an
 * empty instance when omitted.
 */
package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EllatiaReportModel(
    @SerializedName("page")
    val page: EllatiaReportPageModel = EllatiaReportPageModel(),

    @SerializedName("bottomSheet")
    val bottomSheet: EllatiaReportBottomSheetModel = EllatiaReportBottomSheetModel(),
) : Parcelable
