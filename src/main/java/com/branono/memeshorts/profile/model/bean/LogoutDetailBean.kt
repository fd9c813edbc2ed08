package com.branono.memeshorts.profile.model.bean

/**
 * 注销账户时间
 */
data class LogoutDetailBean(
    val date: String,
    val userId: Int
)
