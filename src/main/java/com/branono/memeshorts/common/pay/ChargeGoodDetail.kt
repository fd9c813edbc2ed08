/*
 * Bundles the product lists and settings for a charge screen, with empty-list defaults for goods,
 * subscribeGoods and userDiscountGoodsLog.
 */
package com.branono.memeshorts.common.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor, so Good and ApplovinInfo must also be
 * Parcelable.
 */
@Parcelize
data class ChargeGoodDetail(
    var goods: List<Good> = emptyList(),
    val isPay: Int,
    val memberGoods: List<Good>,
    var subscribeGoods: List<Good> = emptyList(),
    val priceUnit: String,
    val tempId: Int,
    val tempName: String,
    var userDiscountGoodsLog: List<String> = emptyList(),
    var buyGoodsId: Int,

    var skuAdId: Int,
    var applovinInfo: ApplovinInfo,
    var cancelRechangePop: Good
) : Parcelable
