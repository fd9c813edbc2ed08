package com.branono.memeshorts.common.base

/**
 * @description: 请求地址不存在异常
 */
class NotFoundException(msg: String = "请求的地址不存在") : Exception(msg)
