package com.branono.memeshorts.common.model

/**
 * 检查APP更新返回bean
 */
data class VersionBean
    (
    val code: Int,
    val data: VersionDetail,
    val msg: String
)
