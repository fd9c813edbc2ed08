/*
 * Reads and writes cached goods detail rows keyed by goodsId through Room.
 */
package com.melrotix.shotshort.common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrotix.shotshort.common.database.entity.GoodsDetailInfo

@Dao
interface GoodsDetailDao {
    @Query("select * from goodsDetailInfo where goodsId=:goodsId")
    fun getGoodDetail(goodsId: String): GoodsDetailInfo?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGoodDetail(item: GoodsDetailInfo)
}
