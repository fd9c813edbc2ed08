package com.branono.memeshorts.common.exception

/**
 * Signals that a task limit was hit, carrying a numeric code such as CODE_LIMIT or CODE_LIMIT_ALL.
 */
class TaskLimitException(val code: Int, msg: String = "task limit") : Exception(msg) {

    companion object {
        const val CODE_LIMIT = 666
        const val CODE_LIMIT_ALL = 667
    }

    fun getExceptionCode() = code
}
