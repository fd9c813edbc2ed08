/*
 * Room row pairing a purchaseToken with its user, store, product, book and chapter ids.
 */
package com.melrotix.shotshort.common.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "GoogleOrderBean")
data class GoogleOrderBean
    (@PrimaryKey(true)
     var id:Long=0,
     val userId: Int?,
     val storeId: String,
     @ColumnInfo(name = "productId")
     val goodsId: String,
     val source: Int,
     val bookId: Int?,
     val chapterId: Int?,
     val packageName: String?,
     val purchaseToken: String,// token
     val tempId: String?,
     )
