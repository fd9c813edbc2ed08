/*
 * Room table caching a country code and price string per goodsId.
 */
package com.melrotix.shotshort.common.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "goodsDetailInfo")
class GoodsDetailInfo(
    @PrimaryKey
    var goodsId: String = "",
    var countryCode: String = "",
    var price: String = ""
) {
    /**
     * Room skips this constructor; it leaves every field empty.
     */
    @Ignore
    constructor() : this("", "")
}
