/*
 * Provides two lazily created Handlers, one on the main looper and one on a single started
 * background HandlerThread, plus helpers that post blocks to them.
 */
package com.draledor.base.ext.android

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

/*
 * 简介：线程管理工具
 *       - 用于切换到主线程或统一的后台线程
 *       - 避免重复创建线程或 Handler，减少资源消耗
 */

// 主线程 Handler（懒加载）
val mainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

// 后台线程 Handler（懒加载）
val backgroundHandler: Handler by lazy {
    val handlerThread = HandlerThread("background_thread_utils")
    handlerThread.start()
    Handler(handlerThread.looper)
}

/**
 * 在主线程延迟执行任务（当前已在主线程时立即执行）
 */
fun runOnMainDelayed(delayMillis: Long = 0L, block: () -> Unit) {
    // On the main thread the block runs at once and delayMillis is ignored; on other threads it is
    // posted after the delay.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        block()
    } else {
        mainHandler.postDelayed({ block() }, delayMillis)
    }
}

/**
 * 在后台线程延迟执行任务
 */
fun runOnBackgroundDelayed(delayMillis: Long = 0L, block: () -> Unit) {
    backgroundHandler.postDelayed({ block() }, delayMillis)
}
