package com.branono.memeshorts.common.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 功能：观看记录的数据库表
 */
@Entity(tableName = "WatchRecordBean")
data class WatchRecordBean(

    @PrimaryKey
    var bookId: Int,

    val bookName: String?,

    val chapterId: Int,

    val chapterOrder: Int?,

    val chapterName: String,

    val coverUrl: String?,

    val updateTime: String,
    var video1stCategory: String = "",
    var video2ndCategory: String = "",
    var video3rdCategory: String = "",
    var chapters: Int = 0,
) {

}
