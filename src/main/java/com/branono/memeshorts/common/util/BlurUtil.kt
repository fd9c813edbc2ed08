package com.branono.memeshorts.common.util

import android.content.Context
import android.graphics.Bitmap

object BlurUtil {
    /**
     * A blurred copy of the bitmap, the same size: it is scaled down by radius and back up with
     * filtering, so a larger radius blurs more.
     */
    fun blur(context: Context?, bitmap: Bitmap, radius: Int): Bitmap {
        val scale = radius.coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width / scale).coerceAtLeast(1), (bitmap.height / scale).coerceAtLeast(1), true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
