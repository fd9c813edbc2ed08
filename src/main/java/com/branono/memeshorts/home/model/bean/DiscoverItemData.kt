/*
 * Describes one book entry: ids, current chapter, cover and video URLs, text fields and three
 * category lists. Fields without defaults must be passed at construction.
 */
package com.branono.memeshorts.home.model.bean

data class DiscoverItemData(
    var bookId: Int = 0,
    var bookName: String,
    var chapterId:Int = 0,
    var chapterName: String,
    var chapterOrder: Int,
    var chapters: Int,
    var coverUrl: String,
    var fdUrl: String,
    var hdUrl: String,
    var introduce: String,
    var isCompleted: String,
    var isRecommend: Boolean,
    var ldUrl: String,
    var plot: String? = "",
    var recommendIntro: String,
    var sdUrl: String,
    var seconds: Int,
    var category: String? = "",
    var video1stCategory: List<String> = listOf(),
    var video2ndCategory: List<String> = listOf(),
    var video3rdCategory: List<String> = listOf()
)
