/*
 * Bundles two nullable lists of goods, both defaulting to empty, with three immutable scalar
 * fields.
 */
package com.branono.memeshorts.profile.model.bean

data class ChargeGoodDetail(
    var goods: List<Good>? = emptyList(),
    val isPay: Int,
    var memberGoods: List<Good>? = emptyList(),
    val priceUnit: String,
    val tempId: Int,
)
