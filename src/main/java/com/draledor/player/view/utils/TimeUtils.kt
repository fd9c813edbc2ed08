package com.draledor.player.view.utils

import java.util.Locale

object TimeUtils {

    /**
     * Formats a play position as "mm:ss", or "h:mm:ss" from one hour on. Negative values count as 0.
     */
    @JvmStatic
    fun time2String(ms: Long): String {
        val totalSeconds = ms.coerceAtLeast(0) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun time2String(ms: Int): String = time2String(ms.toLong())
}
