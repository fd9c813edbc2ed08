package com.branono.memeshorts.common.util

import android.util.Log

import com.branono.memeshorts.common.base.BaseApplication

object AppLogger {
    // 是否启用日志打印
    private var loggingEnabled = BaseApplication.instance.isDebugLogEnabled()
    /**
     * Computed once. The single-argument overloads use this prefix as the log tag.
     */
    val logPrefix = AppUtils.appName + "->"

    /**
     * 打印错误日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    @JvmStatic
    fun logError(tag: String, msg: String) {
        // Nothing reaches logcat while logging is disabled. The message string is still built by
        // the caller.
        if (loggingEnabled) {
            Log.e(tag, msg)
        }
    }

    @JvmStatic
    fun logError(msg: Any) {
        logError(logPrefix, msg.toString())
    }

    /**
     * 打印警告日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun warn(tag: String, msg: String) {
        if (loggingEnabled) {
            Log.w(tag, msg)
        }
    }

    fun warn(msg: Any) {
        warn(logPrefix, msg.toString())
    }

    /**
     * 打印信息日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun info(tag: String, msg: String) {
        if (loggingEnabled) {
            Log.i(tag, msg)
        }
    }

    fun info(msg: Any) {
        info(logPrefix, msg.toString())
    }

    /**
     * 打印调试日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun debug(tag: String, msg: String) {
        if (loggingEnabled) {
            Log.d(tag, msg)
        }
    }

    fun debug(msg: Any) {
        debug(logPrefix, msg.toString())
    }

    /**
     * 打印详细日志
     * @param tag 日志标签
     * @param msg 日志消息
     */
    fun verbose(tag: String, msg: String) {
        if (loggingEnabled) {
            Log.v(tag, msg)
        }
    }

    fun verbose(msg: Any) {
        verbose(logPrefix, msg.toString())
    }
}
