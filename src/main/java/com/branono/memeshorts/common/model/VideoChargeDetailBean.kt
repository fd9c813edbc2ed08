/*
 * Carries one chapter's unlock, balance, like and collect state and display fields, and is made
 * parcelable through Parcelize so it can pass between Android components.
 */
package com.branono.memeshorts.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 章节详情
@Parcelize
data class VideoChargeDetailBean(
    var bookId: String? = "",
    var bookName: String? = "",
    var chapterId: String? = "",
    var chapterName: String? = "",
    var chapterOrder: Int = 0,
    var prevChapterId: Int  = 0,
    var nextChapterId: Int = 0,
    var price: Int = 0,
    var isRead : Boolean = false,

    // 自动解锁
    var isAuto: Int? = 0,
    // 余额
    var myAmount: Int = 0,
    // 赠币
    var myAwardAmount: Int = 0,
    var sdUrl: String? = "",
    // 点赞数量
    var totalAgreeNum: Int = 0,
    // 收藏数量
    var totalCollectNum: Int = 0,
    // 是否已点赞
    var isAgree: Boolean = false,
    // 是否已收藏
    var isCollect: Boolean = false,
    // 封面
    var coverUrl: String? = "",
    var chapters: Int = 0,
    var introduce: String? = "",
    // 简介
    var recommendIntro: String? = "",
    // 是否更新完
    var isCompleted: String? = "",

): Parcelable {

    /**
     * 判断余额或赠币是否足够支付
     */
    fun enablePayCoil(): Boolean {
        // Each balance is checked alone rather than summed: with price 60, myAmount 40 and
        // myAwardAmount 30, this returns false.
        return myAmount >= price || myAwardAmount >= price
    }

    fun isFree(): Boolean {
        // Only isRead decides this, so price 0 with isRead false still counts as not free.
        return isRead
    }

    override fun describeContents(): Int {
        // Zero signals no special contents, such as file descriptors, in the parcel.
        return 0
    }
}
