package com.draledor.base.util

import android.os.SystemClock

object FastClickGuard {
    private const val INTERVAL = 500L
    private var lastClick = 0L

    /**
     * True for a click within 500 ms of the last click let through; a click let through starts a new
     * interval.
     */
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL) {
            return true
        }
        lastClick = now
        return false
    }
}
