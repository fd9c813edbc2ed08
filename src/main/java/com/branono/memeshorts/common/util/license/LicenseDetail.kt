/*
 * Describes one license record that can be passed between Android components as a Parcelable, with
 * every field defaulting to an empty string.
 */
package com.branono.memeshorts.common.util.license

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class LicenseDetail
constructor(
    val Signature: String = "",
    val Content: String = "",
    val MainURL: String = "",
    val BackupURL: String = "",
    val Id: String = ""
) : Parcelable {
    // Copies by serializing to JSON with Gson and parsing back, giving a new instance with equal
    // field values.
    fun deepClone(): LicenseDetail = Gson().fromJson(Gson().toJson(this), LicenseDetail::class.java)
}
