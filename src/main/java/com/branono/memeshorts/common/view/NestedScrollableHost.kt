/*
 * Wraps a single scrollable child placed inside a ViewPager2, so the child can scroll along the
 * pager's axis before the pager takes the gesture. On each intercept pass it finds the nearest
 * ViewPager2 ancestor. If the child can scroll either way along the pager's orientation, it tells
 * ancestors whether they may intercept, based on the dominant drag direction and whether the child
 * can still scroll that way. It never intercepts itself and returns super's result.
 */
package com.branono.memeshorts.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is considered; with no children, every scroll check is false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the parent chain and yields null when there is no ViewPager2 ancestor.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var v = parent
            while (v != null && v !is ViewPager2) {
                v = v.parent
            }
            return v as? ViewPager2
        }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta means the finger moved right or down, which scrolls content toward its
        // start, so the check direction is negative. For example, delta 12 gives sign 1 and
        // direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun updateParentIntercept(e: MotionEvent) {
        val pager = parentViewPager ?: return
        val orientation = pager.orientation

        // If the child cannot scroll either way along the pager axis, interception is left
        // untouched and the pager behaves normally.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = e.x
                initialTouchY = e.y
                // Claims the gesture on ACTION_DOWN, so the pager cannot take it before the
                // movement direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialTouchX
                val dy = e.y - initialTouchY
                val isHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Halves movement along the pager's axis, favoring the cross axis. For a
                // horizontal pager with dx 30 and dy 20, scaledDx is 15 and scaledDy is 20, so
                // once past the slop the drag counts as cross-axis.
                val scaledDx = (Math.abs(dx) * if (isHorizontal) 0.5f else 1f)
                val scaledDy = (Math.abs(dy) * if (isHorizontal) 1f else 0.5f)

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // When the drag is mostly across the pager's axis, ancestors may intercept.
                    // Otherwise the child keeps the gesture only while it can still scroll in the
                    // drag direction, and at its edge the gesture passes to the pager.
                    if (isHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        val delta = if (isHorizontal) dx else dy
                        if (canChildScroll(orientation, delta)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
