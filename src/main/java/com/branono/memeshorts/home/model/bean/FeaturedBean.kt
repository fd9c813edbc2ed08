/*
 * Holds one book chapter entry with its cover, four URL strings and like data; only chapterName,
 * ups and startAgreeNum are var with empty defaults, so they can change after construction.
 */
package com.branono.memeshorts.home.model.bean

data class FeaturedBean(
    val bookId: Int,
    val bookName: String,
    val chapterId: Int,
    //章节名称
    var chapterName: String? = "",
    //章序
    val chapterOrder: Int,
    val chapters: Int,
    val coverUrl: String,
    val fdUrl: String,
    val hdUrl: String,
    val introduce: String,
    val isCompleted: String,
    val isRecommend: Boolean,
    val ldUrl: String,
    val recommendIntro: String,
    val sdUrl: String,
    val seconds: Int,
    // 点赞状态
    var ups: String = "",
    //初始点赞数量
    var startAgreeNum: String = ""
)
