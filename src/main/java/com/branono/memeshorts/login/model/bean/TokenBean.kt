/*
 * Holds the token data returned at login, with Gson filling each field from the JSON key named in
 * its annotation and Parcelize letting the object travel between Android components.
 */
package com.branono.memeshorts.login.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Four parameters have no default, so the class has no no-argument constructor. Gson then builds
 * it without running a constructor, and any key missing from the JSON leaves its field null, 0 or
 * false rather than the Kotlin default.
 */
@Parcelize
data class TokenBean(
    @SerializedName("tokenType")
    var tokenType: String? = "",
    @SerializedName("expiresIn")
    var expiresIn: String? = "",
    @SerializedName("accessToken")
    var accessToken: String? = "",
    @SerializedName("refreshToken")
    var refreshToken: String? = "",
    @SerializedName("expiresSeconds")
    var expiresSeconds: Long,
    @SerializedName("isNewUser")
    var isNewUser: Boolean = false,
    @SerializedName("isReport")
    var isReport: Boolean,
    @SerializedName("afIsReport")
    var afIsReport: Boolean = false,
    @SerializedName("isLoginReport")
    var isLoginReport: Boolean = false,
    @SerializedName("afIsLoginReport")
    var afIsLoginReport: Boolean = false,
    @SerializedName("reportType")
    var reportType: Int,
    @SerializedName("aFTimeoutInterval")
    var aFTimeoutInterval: Int,
    @SerializedName("userId")
    var userId: Long = 0L
) : Parcelable
