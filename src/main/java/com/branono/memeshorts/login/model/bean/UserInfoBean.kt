/*
 * Holds a user profile read from JSON, with each property bound to its JSON key through
 * @SerializedName, and made Parcelable through @Parcelize so it can travel in a Bundle or Intent.
 * The mapper copies part of it into the app-wide GlobalUserInfoBean.
 */
package com.branono.memeshorts.login.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.branono.memeshorts.common.model.AdStrategySet
import com.branono.memeshorts.common.model.GlobalUserInfoBean
import kotlinx.parcelize.Parcelize

/**
 * The var fields can be changed after parsing; only vipEndTimeInterval and appRatingShow declare
 * Kotlin defaults.
 */
@Parcelize
data class UserInfoBean(
    @SerializedName("channelId") val channelId: Int,
    @SerializedName("facebookId") val facebookId: String,
    @SerializedName("googleId") val googleId: String,
    @SerializedName("id") val id: String,
    @SerializedName("isVip") val isVip: Boolean,
    @SerializedName("isWhite") val isWhite: Boolean,
    @SerializedName("joinAt") val joinAt: String,
    @SerializedName("merchantId") val merchantId: Int,
    @SerializedName("monthCardEndDate") val monthCardEndDate: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("showId") val showId: Int,
    @SerializedName("spreadId") val spreadId: Int,
    @SerializedName("userAvatarKey") val userAvatarKey: String,
    @SerializedName("userName") val userName: String,
    @SerializedName("vipTips") val vipTips: String,
    @SerializedName("adStrategySet") val adStrategySet: AdStrategySet?,

    @SerializedName("vipEndTimeInterval") var vipEndTimeInterval: Long = 0L,   // 会员结束剩余时长
    @SerializedName("appRatingShow") var appRatingShow: Boolean = false,
    @SerializedName("bookAutoPay") var bookAutoPay: Int,
    @SerializedName("amount") var amount: Int,
    @SerializedName("awardAmount") var awardAmount: Int,
    @SerializedName("shareLink") var shareLink: String,
) : Parcelable {
    /**
     * 将当前 UserInfoBean 转化为 GlobalUserInfoBean
     */
    fun toGlobalUserInfoBean(): GlobalUserInfoBean {
        // Renames id to userId, userAvatarKey to headIcon and monthCardEndDate to vipEndDate.
        // bookAutoPay becomes true only when it is exactly 1, so 0 or 2 both give false. The
        // channel, social and merchant ids, showId, spreadId, vipTips and vipEndTimeInterval are
        // not carried over.
        return GlobalUserInfoBean(
            userId = id,
            isVip = isVip,
            isWhite = isWhite,
            joinAt = joinAt,
            nickName = nickName,
            userName = userName,
            headIcon = userAvatarKey,
            vipEndDate = monthCardEndDate,
            appRatingShow = appRatingShow,
            adStrategySet = adStrategySet,
            bookAutoPay = bookAutoPay == 1,
            amount = amount,
            awardAmount = awardAmount,
            shareLink = shareLink,
        )
    }
}
