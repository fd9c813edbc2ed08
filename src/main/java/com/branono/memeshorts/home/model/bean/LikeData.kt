/*
 * Immutable record of a liked book; bookId and chapterId default to 0, and every other field must
 * be supplied.
 */
package com.branono.memeshorts.home.model.bean

data class LikeData  constructor(
    val bookId: Int=0,
    val bookName: String,
    val chapterOrder: String,
    val chapterId: Int=0,
    val chapters: Int,
    val coverUrl: String,
    val introduce: String,
    val isCompleted: String,
    val recommendIntro: String,
    val ups: String,
    val seconds: Int
)
