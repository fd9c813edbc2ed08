/*
 * Draws list dividers after every item but the last, and reserves no space after the last either.
 * Both getItemOffsets and onDraw ask isLast, which compares the child's adapter position with the
 * state's item count.
 */
package com.branono.memeshorts.common.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between items, with none after the last one.
 */
class DividerItemDecorationWithoutBottom(context: Context, private val orientation: Int) :
    DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent, state)) {
            // The last item gets no offset; in a 5-item list, position 4 gets an empty rect.
            outRect.setEmpty()
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (child in parent.children) {
            if (isLast(child, parent, state)) continue
            if (orientation == VERTICAL) {
                // Adding the rounded translation keeps the divider attached to a child while it
                // animates.
                val top = child.bottom + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + Math.round(child.translationX)
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    /**
     * When the state holds 0 items, a child without an adapter position (-1) also counts as last.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}
