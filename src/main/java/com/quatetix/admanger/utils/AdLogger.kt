/*
 * Wraps android.util.Log so each message is written under a tag made of the fixed prefix plus the
 * caller's tag, and only while the enabled flag is true. Each level method turns the message into
 * text with toString before logging it.
 */
package com.quatetix.admanger.utils

import android.util.Log
import kotlin.jvm.JvmStatic

/**
 * 广告日志工具类
 * 提供统一的日志记录功能，支持不同级别的日志输出（VERBOSE、DEBUG、INFO、WARN、ERROR），
 * 是否输出由 enabled 开关决定。
 */
object AdLogger {

    // TAG前缀常量
    private val TAG_PREFIX = "AdManager->"

    /**
     * Every level method checks this flag. It starts false and, being private, can only be changed
     * from inside this object.
     */
    private var enabled: Boolean = false
    
    /**
     * 记录DEBUG级别的日志信息
     * 
     * @param msg 日志消息内容，支持任意对象类型
     */
    fun logDebug(tag: String, msg: Any) {
        if (enabled) {
            // Tag example: tag "Banner" gives "AdManager->Banner". msg.toString() only runs when
            // enabled is true, so a disabled logger never converts the message.
            Log.d(TAG_PREFIX + tag, msg.toString())
        }
    }
    
    /**
     * 记录INFO级别的日志信息
     * 
     * @param msg 日志消息内容，支持任意对象类型
     */
    fun logInfo(tag: String, msg: Any) {
        if (enabled) {
            Log.i(TAG_PREFIX + tag, msg.toString())
        }
    }
    
    /**
     * 记录WARN级别的日志信息
     * 
     * @param msg 日志消息内容，支持任意对象类型
     */
    fun logWarning(tag: String, msg: Any) {
        if (enabled) {
            Log.w(TAG_PREFIX + tag, msg.toString())
        }
    }

    /**
     * 获取通用日志标签
     * 
     * @return 统一的日志TAG前缀
     */
    fun getTag(): String {
        return TAG_PREFIX
    }
    
    /**
     * 记录详细级别(VERBOSE)的日志信息
     * 
     * @param msg 日志消息内容，支持任意对象类型
     */
    fun logVerbose(tag: String, msg: Any) {
        if (enabled) {
            Log.v(TAG_PREFIX + tag, msg.toString())
        }
    }
    
    /**
     * 记录ERROR级别的日志信息
     * 
     * @param msg 日志消息内容，支持任意对象类型
     */
    @JvmStatic
    fun logError(tag: String, msg: Any) {
        // @JvmStatic above lets Java code call AdLogger.logError directly instead of going through
        // INSTANCE.
        if (enabled) {
            Log.e(TAG_PREFIX + tag, msg.toString())
        }
    }

    fun logMessage(msg: Any) {
        // Goes through logError with the prefix as its tag, so the final tag holds the prefix
        // twice, "AdManager->AdManager->". Output still depends on enabled.
        logError(TAG_PREFIX, msg.toString())
    }
}
