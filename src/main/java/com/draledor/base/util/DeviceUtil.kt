package com.draledor.base.util

import android.os.SystemClock

object DeviceUtil {

    private const val SCREENSHOT = -2
    private const val SCREENSHOT_GAP = 1000L

    private val lastTimes = HashMap<Int, Long>()

    /**
     * True when the same token was checked less than gap ms ago. Every call records its time,
     * so a steady stream of calls keeps answering true.
     */
    @Synchronized
    fun checkThrottle(token: Int, gap: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastTimes.put(token, now)
        return last != null && now - last < gap
    }

    /**
     * One screenshot is reported several times in a row; only the first of them counts.
     */
    fun shouldIgnoreScreenshot(): Boolean = checkThrottle(SCREENSHOT, SCREENSHOT_GAP)
}
