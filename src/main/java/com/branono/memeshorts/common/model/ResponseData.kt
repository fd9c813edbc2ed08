package com.branono.memeshorts.common.model

/**
 * 服务端响应数据结构
 */

data class ResponseData<out T>(val code: Int, val msg: String, val data: T)
