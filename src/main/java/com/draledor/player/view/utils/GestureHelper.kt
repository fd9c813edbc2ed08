package com.draledor.player.view.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Turns a view's touches into taps, double taps and long presses, plus the up and cancel that end
 * them. Subclasses override the callbacks they need; use [onTouchEvent] as the view's touch
 * listener.
 */
open class GestureHelper(context: Context?) {

    private var detector: GestureDetector? = context?.let { createDetector(it) }

    private fun createDetector(context: Context): GestureDetector {
        val listener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = this@GestureHelper.onDown(e)

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
                this@GestureHelper.onSingleTapConfirmed(e)

            override fun onDoubleTap(e: MotionEvent): Boolean = this@GestureHelper.onDoubleTap(e)

            override fun onLongPress(e: MotionEvent) = this@GestureHelper.onLongPress(e)
        }
        return GestureDetector(context, listener)
    }

    /**
     * The gesture is followed only when [onDown] returns true; the up and cancel go to [onUp] and
     * [onCancel] after the detector has seen them.
     */
    fun onTouchEvent(v: View, event: MotionEvent): Boolean {
        val gestureDetector = detector ?: createDetector(v.context).also { detector = it }
        var handled = gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> handled = onUp(event) || handled
            MotionEvent.ACTION_CANCEL -> handled = onCancel(event) || handled
        }
        return handled
    }

    open fun onDown(e: MotionEvent): Boolean = false

    open fun onUp(e: MotionEvent): Boolean = false

    open fun onCancel(e: MotionEvent?): Boolean = false

    open fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

    open fun onDoubleTap(e: MotionEvent): Boolean = false

    open fun onLongPress(e: MotionEvent) {
    }
}
