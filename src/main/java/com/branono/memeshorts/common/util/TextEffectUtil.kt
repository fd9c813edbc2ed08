package com.branono.memeshorts.common.util

import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

/**
 * The app's text effect for titles and book names: a light-gold gradient fill running left to
 * right, mirrored every 120 dp.
 */
object TextEffectUtil {

    val effect = TextEffect(intArrayOf(Color.parseColor("#FFFFF1C9"), Color.parseColor("#FFFFB347")))

    fun applyEffect(textView: TextView) {
        textView.paint.shader = effect.createShader()
        textView.invalidate()
    }

    class TextEffect(private val colors: IntArray) {
        /**
         * A fresh shader each call, so one text paint or span never shares it with another.
         */
        fun createShader(): Shader {
            val width = 120 * Resources.getSystem().displayMetrics.density
            return LinearGradient(0f, 0f, width, 0f, colors, null, Shader.TileMode.MIRROR)
        }
    }
}
