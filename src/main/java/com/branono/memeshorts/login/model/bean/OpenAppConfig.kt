/*
 * Parcelable Gson model with a single field, userIaaType, which defaults to 1.
 */
package com.branono.memeshorts.login.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenAppConfig(
    @SerializedName("userIaaType")
    var userIaaType: Int = 1
) : Parcelable
