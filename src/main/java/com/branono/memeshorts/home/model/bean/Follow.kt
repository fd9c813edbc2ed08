/*
 * Carries book and chapter data like FeaturedBean but without URL or like fields, and every
 * property is read-only.
 */
package com.branono.memeshorts.home.model.bean

data class Follow(
    val bookId: Int,
    val bookName: String,
    val chapterId: Int,
    val chapters: Int,
    val coverUrl: String,
    val introduce: String,
    val isCompleted: String,
    val recommendIntro: String,
    val seconds: Int,
    //章序
    val chapterOrder: Int
)
