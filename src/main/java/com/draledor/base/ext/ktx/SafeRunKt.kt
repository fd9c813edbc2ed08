package com.draledor.base.ext.ktx

/**
 * 执行 [action]，捕获 [Throwable] 并返回结果或 null。
 */
inline fun <T> runCatchingOrNull(action: () -> T?): T? {
    // Swallows Errors too; null may also be the action's own result.
    return try {
        action()
    } catch (e: Throwable) {
        null
    }
}

/** 返回当前系统时间（毫秒时间戳）。 */
inline fun currentMillis(): Long = System.currentTimeMillis()
