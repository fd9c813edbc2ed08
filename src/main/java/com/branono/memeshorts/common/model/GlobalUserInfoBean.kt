/*
 * Holds a user's account and wallet state, filled in by Gson from the JSON keys in each
 * SerializedName and handed between Android components as a Parcelable that Parcelize implements.
 * Only bookAutoPay, amount, awardAmount and shareLink are vars, so they can be updated in place
 * after parsing; adStrategySet is the one field that may be null.
 */
package com.branono.memeshorts.common.model

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * The lint check for a missing CREATOR is suppressed because the Parcelize annotation supplies the
 * Parcelable implementation.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class GlobalUserInfoBean (
    @SerializedName("userId")
    val userId: String,
    @SerializedName("isVip")
    val isVip: Boolean,
    @SerializedName("isWhite")
    val isWhite: Boolean,
    @SerializedName("joinAt")
    val joinAt: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("headIcon")
    val headIcon: String,
    @SerializedName("vipEndDate")
    val vipEndDate: String,
    @SerializedName("appRatingShow")
    val appRatingShow: Boolean,
    @SerializedName("adStrategySet")
    val adStrategySet: AdStrategySet?,
    @SerializedName("bookAutoPay")
    var bookAutoPay: Boolean,
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("awardAmount")
    var awardAmount: Int,
    @SerializedName("shareLink")
    var shareLink: String,
): Parcelable
