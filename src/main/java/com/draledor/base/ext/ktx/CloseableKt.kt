package com.draledor.base.ext.ktx

import java.io.Closeable
import java.io.IOException

/**
 * 在 [closeable] 上执行 [action]，执行后始终关闭 [closeable]。
 *
 * 当 [closeable] 为 null 或执行抛错时返回 [default]。
 */
inline fun <R> Closeable?.useCloseable(default: R, action: Closeable.() -> R): R {
    if (this == null) return default
    // Only Exception is caught; Errors propagate, though the finally block still closes.
    return try {
        action()
    } catch (e: Exception) {
        e.printStackTrace()
        default
    } finally {
        closeQuietly()
    }
}

/** 安静关闭 [Closeable]（close 抛错时仅打印日志，不向外抛出）。 */
fun Closeable?.closeQuietly() {
    try {
        // Runtime exceptions from close still propagate.
        this?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
