package com.branono.memeshorts.common.base

/**
 * @description: 接口错误异常
 */
class InterfaceErrException(msg: String = "接口请求出错") : Exception(msg)
