package com.branono.memeshorts.common.model

/**
 * 函数返回值支持T，兼容返回对象为null情况
 */
data class ResponseDataNullable<out T>(val code: Int, val msg: String, val data: T?)
