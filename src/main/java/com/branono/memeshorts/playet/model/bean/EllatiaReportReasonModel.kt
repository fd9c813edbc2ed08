/*
 * Describes one report reason read by Gson. The key, title and issueType are fixed, while
 * isSelected is a var, so it changes in place for every holder of that instance.
 */
package com.branono.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EllatiaReportReasonModel(

    @SerializedName("key")
    val key: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("issueType")
    val issueType: Int = 0,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    ) : Parcelable
