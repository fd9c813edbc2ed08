/*
 * One account log entry, as returned by the coin detail request.
 */
package com.branono.memeshorts.profile.model.bean

data class AccountDetailBean(
    val amount: Int,
    val awardAmount: Int,
    val createdAt: String,
    val memo: String,
    val type: Int
)
