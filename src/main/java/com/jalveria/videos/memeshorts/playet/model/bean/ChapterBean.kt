/*
 * Describes one chapter, with the ids of the chapters before and after it. Every field has a
 * default, so an empty instance can be built and filled in later.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChapterBean(
    var id:Int = 0,
    var bookId:Int = 0,
    var prevChapterId:Int = 0,
    var nextChapterId:Int = 0,
    var chapterOrder:Int = 0,
    var chapterName:String? = "",
    var needPay:Boolean = false,
    var lock:Int = 0,
):Parcelable
