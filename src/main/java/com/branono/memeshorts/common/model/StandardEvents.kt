/*
 * Gson-mapped reporting settings made of two boolean flags and an integer type code, all required
 * in Kotlin.
 */
package com.branono.memeshorts.common.model

import com.google.gson.annotations.SerializedName

data class StandardEvents(
    @SerializedName("afRegisterReport")
    val afRegisterReport: Boolean,
    @SerializedName("fbRegisterReport")
    val fbRegisterReport: Boolean,
    @SerializedName("reportType")
    val reportType: Int,
)
