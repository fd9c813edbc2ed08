/*
 * Wraps the page's list of report reasons, empty by default, and deepCopy in EllatiaReportModelKt
 * copies each reason in it.
 */
package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EllatiaReportPageModel(
    @SerializedName("reasons")
    val reasons: List<EllatiaReportReasonModel> = listOf(),
    ): Parcelable
