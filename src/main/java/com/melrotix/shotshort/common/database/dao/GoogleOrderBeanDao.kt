/*
 * Room queries that add GoogleOrderBean rows and find or remove them by purchaseToken or by
 * entity.
 */
package com.melrotix.shotshort.common.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrotix.shotshort.common.database.entity.GoogleOrderBean

@Dao
interface GoogleOrderBeanDao {
    @Query("select * from GoogleOrderBean")
    fun getAllData(): List<GoogleOrderBean>?

    @Query("select * from GoogleOrderBean where purchaseToken=:purchaseToken")
    fun getItem(purchaseToken: String?): List<GoogleOrderBean>?

    @Query("delete from GoogleOrderBean where purchaseToken=:token")
    fun deleteOderByToken(token:String?="")

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addItem(item: GoogleOrderBean?)

    @Delete
    fun deleteItem(item: GoogleOrderBean?)
}
