/*
 * Holds one book's catalog fields as a read-only Parcelable value. Every property has a default,
 * so it can be built with any subset of arguments.
 */
package com.branono.memeshorts.common.pop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Numbers default to 0 and strings to empty, except introduce, the only nullable field, which
 * defaults to null.
 */
@Parcelize
data class BookInfo(
    val id: Int = 0,
    val packageId: Int = 0,
    val type: Int = 0,
    val bookId: Int = 0,
    val bookName: String = "",
    val recommendIntro: String = "",
    val coverKey: String = "",
    val trailerCoverKey: String = "",
    val coverUrl: String = "",
    val channel: Int = 0,
    val category: String = "",
    val category2: String = "",
    val language: String = "",
    val style: String = "",
    val personRelation: String = "",
    val role: String = "",
    val plot: String = "",
    val isCompleted: Int = 0,
    val introduce: String? = null,
    val videoAccount: String = "",
    val bussinessTime: String = "",
    val createdAt: String = "",
) : Parcelable
