package com.branono.memeshorts.playet.ui.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal list spacing: every gap between items is space px wide, with none before the first
 * item or after the last.
 */
class HorizontalItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildLayoutPosition(view) > 0) {
            outRect.left = space
        }
    }
}
