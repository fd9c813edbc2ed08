/*
 * Room queries that add PayPurchaseToken rows and list, find or delete them by purchaseToken; a
 * lookup returns a list because purchaseToken is not the key.
 */
package com.melrotix.shotshort.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrotix.shotshort.common.database.entity.PayPurchaseToken

@Dao
interface PayPurchaseTokenDao {
    @Query("select * from PayPurchaseToken")
    fun getAllData(): List<PayPurchaseToken>?

    @Query("select * from PayPurchaseToken where purchaseToken=:purchaseToken")
    fun getItem(purchaseToken: String? = ""): List<PayPurchaseToken>?

    @Query("delete from PayPurchaseToken where  purchaseToken=:purchaseToken")
    fun deleteByToken(purchaseToken:String?="")

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: PayPurchaseToken?)
}
