/*
 * Caps the RecyclerView's measured height at a maxHeight read from the MaxHeightRecyclerView
 * styleable. A positive cap replaces the parent's height spec with AT_MOST that value.
 */
package com.branono.memeshorts.playet.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.branono.memeshorts.ellatia.R

class FixedHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var maxHeight = 0

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaxHeightRecyclerView,
            0,
            0
        ).apply {
            try {
                // This defaults to 0 when the attribute is absent, which leaves measuring
                // unchanged.
                maxHeight = getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
            } finally {
                recycle()
            }
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val newHeightSpec =
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
            else heightSpec

        super.onMeasure(widthSpec, newHeightSpec)
    }
}
