/*
 * Describes one purchasable item for the pay code: coin amounts, price with its currency and
 * display label, store id, and subscription and VIP settings.
 */
package com.branono.memeshorts.common.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a Good and any
 * nested bannerGoodList entries can travel through Bundles or Intents.
 */
@Parcelize
data class Good(
    val coins: Int = 0,
    val giving: Int = 0,
    val icon1: String? = "",
    val icon2: String? = "",
    val id: Int = 0,
    val isPop: Int = 0,
    val name: String = "",
    var price: Double = 0.0,
    var priceLabel: String = "USD\u00a00.0",
    var priceUnit: String = "USD",
    var prompt: String? = "",
    var storeId: String = "",
    var type: Int = 0,
    var isSub: Boolean = false,
    var isDefault: Boolean = false,
    var bannerGoodList: ArrayList<Good>? = ArrayList(),
    var rightsType: Int = 2,
    var isDailyConfig: Int = 1,
    var subscribeCycle: Int = 1,
    var dailyCoinsConfigCount: Int = 0,
    var vipDays: Int = 0,
    var originalPrice: String = "0",

    var isActive: Boolean = false,
    var firstDiscount: Boolean = false,
    var countryCode: String = "$",
) : Parcelable
