/*
 * Holds one book's details, read by Gson and passed between Android components as a Parcelable.
 */
package com.jalveria.videos.memeshorts.playet.model.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Annotated keys map snake_case JSON onto renamed properties; the last three properties match keys
 * by their own names.
 */
@Parcelize
data class BookInfoBean(
    @SerializedName("book_id")
    var bookId: Int,
    @SerializedName("book_name")
    var bookName: String,
    @SerializedName("introduce")
    var intro: String,
    @SerializedName("image")
    var coverUrl: String,
    var chapters: Int,
    var onlineChapter: Int,
    var horizontalImage:String
): Parcelable
