/*
 * Carries one episode's charge details (chapter ids and order, price, the user's two coin
 * balances, stream URLs, like and collect state) as a Parcelable, so it can be put in a Bundle,
 * plus two checks on whether the episode is free or payable.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VideoChargeDetailBean : Parcelable {
    var bookId: String? = ""
    var bookName: String? = ""
    var chapterId: String? = ""
    var chapterName: String? = ""
    var chapterOrder = 0
    var prevChapterId = 0
    var nextChapterId = 0
    var price = 0
    var isRead = false

    var isAuto: Int? = 0
    var myAmount = 0
    var myAwardAmount = 0

    var sdUrl: String? = ""
    var fdUrl: String? = ""
    var ldUrl: String? = ""
    var hdUrl: String? = ""

    var totalAgreeNum = 0
    var totalCollectNum = 0
    var isAgree = false
    var isCollect = false
    var coverUrl: String? = ""
    var chapters = 0
    var introduce: String? = ""
    var recommendIntro: String? = ""
    var isCompleted: String? = ""

    /**
     * Free means only that isRead is true; price is not looked at.
     */
    fun isFree() = isRead
    /**
     * Each balance is compared with price on its own, never their sum: price 50 with myAmount 30
     * and myAwardAmount 50 gives true, while 30 and 40 gives false.
     */
    fun enablePayCoil(): Boolean = myAmount >= price || myAwardAmount >= price

    override fun toString(): String {
        return "VideoChargeDetailBean(bookId=$bookId, bookName=$bookName, chapterId=$chapterId, chapterName=$chapterName, chapterOrder=$chapterOrder, prevChapterId=$prevChapterId, nextChapterId=$nextChapterId, price=$price, isRead=$isRead, isAuto=$isAuto, myAmount=$myAmount, myAwardAmount=$myAwardAmount, sdUrl=$sdUrl, fdUrl=$fdUrl, ldUrl=$ldUrl, hdUrl=$hdUrl, totalAgreeNum=$totalAgreeNum, totalCollectNum=$totalCollectNum, isAgree=$isAgree, isCollect=$isCollect, coverUrl=$coverUrl, chapters=$chapters, introduce=$introduce, recommendIntro=$recommendIntro, isCompleted=$isCompleted)"
    }
}
