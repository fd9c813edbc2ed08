/*
 * Seek bar that accepts a press only when it lands within 10 px horizontally of where the previous
 * touch was lifted, and declines any other press by returning false. For an accepted gesture it
 * stops the parent from intercepting touches until the finger lifts, then stores the lift x for
 * the next comparison.
 */
package com.draledor.player.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import kotlin.math.abs

/**
 * 播放进度条
 */
open class ScrollableSeekBar : AppCompatSeekBar {
    //是否可以拖动
    private var touchingProgressBar = true
    /**
     * Last ACTION_UP x in view pixels; it starts at 0f, so before any lift only presses within 10
     * px of the left edge pass.
     */
    private var touchUpX = 0f

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN ->                 // 捕获手指触摸按下动作，离上次抬起位置太远时不处理
                if (abs(x - touchUpX) > 10f) {
                    touchingProgressBar = true
                    // Returning false declines the gesture, so its later events are not delivered
                    // here.
                    return false
                }

            else -> {
                parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    touchUpX = x
                    touchingProgressBar = true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun setTouchingProgressBar(touchingProgressBar: Boolean) {
        this.touchingProgressBar = touchingProgressBar
    }
}
