/*
 * Room row pairing a purchaseToken with its user, store, product, book and chapter ids, plus a
 * subscription flag.
 */
package com.melrotix.shotshort.common.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "PayPurchaseToken")
data class PayPurchaseToken
    (@PrimaryKey(true)
     var id:Long=0,
     val userId: String?,
     val storeId: String,
     @ColumnInfo(name = "productId")
     val goodsId: String,
     val source: Int,
     val bookId: Int?,
     val chapterId: Int?,
     val packageName: String?,
     val purchaseToken: String,// token
     val isSubscription:Boolean=false,// 是否是续订
     val tempId: String?,
     )
