package com.draledor.base.ext.android

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * One place that builds toasts; callers pass the position, centred by default.
 */
object ToastUtil {

    /**
     * Builds the toast only; the caller shows it.
     */
    fun makeToast(
        context: Context,
        text: CharSequence,
        duration: Int,
        gravity: Int,
        xOffset: Int,
        yOffset: Int
    ): Toast {
        val toast = Toast.makeText(context, text, duration)
        toast.setGravity(gravity, xOffset, yOffset)
        return toast
    }

    fun defaultGravity(): Int = Gravity.CENTER

    fun defaultXOffset(): Int = 0

    fun defaultYOffset(): Int = 0
}
