package com.branono.memeshorts.common.base

/**
 * @description: 无权限异常
 */
class NoPermissionsException(msg: String = "您没有操作权限，请联系管理员开通") : Exception(msg)
