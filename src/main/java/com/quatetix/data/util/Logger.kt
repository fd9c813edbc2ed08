package com.quatetix.data.util

import android.util.Log

/**
 * Report SDK log; info and log print only while debug is on.
 */
object Logger {

    @JvmField
    var debug: Boolean = false

    @JvmStatic
    fun info(tag: String, msg: String) {
        if (debug) Log.i(tag, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String?) {
        if (debug) Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun printStackTrace(e: Throwable) {
        Log.e("ReportSDK", e.toString(), e)
    }
}
