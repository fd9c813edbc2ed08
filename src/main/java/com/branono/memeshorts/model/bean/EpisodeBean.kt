/*
 * Parcelable record of one chapter of a book, carrying its order, cover, intro and the next
 * chapter's id as text.
 */
package com.branono.memeshorts.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeBean(
    val bookId: String,
    val bookName: String,
    val chapterName: String,
    var chapterId: Int = 0,
    val coverUrl: String,
    val chapterOrder: Int,
    val recommendIntro: String,
    var sdUrl: String,
    var nextChapterId: String = ""

) : Parcelable
