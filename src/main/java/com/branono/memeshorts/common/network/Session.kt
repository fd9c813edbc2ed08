/*
 * Mutable holder whose id starts empty and whose timestamp starts at zero.
 */
package com.branono.memeshorts.common.network

/**
 * 会话记录：标识与创建时间。
 */
class Session {
    var id: String = ""
    var timestamp: Long = 0L
}
