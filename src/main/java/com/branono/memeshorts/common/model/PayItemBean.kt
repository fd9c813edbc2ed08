/*
 * One purchasable product; only price, countryCode and thenPrice may change after creation.
 */
package com.branono.memeshorts.common.model

data class PayItemBean(
    val productId: String,
    var price: String,
    val currency: String = "",
    val isSubscription: Boolean = false,
    var countryCode: String = "",
    var thenPrice: String = "",
)
