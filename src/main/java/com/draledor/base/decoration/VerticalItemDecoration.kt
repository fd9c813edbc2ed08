/*
 * Adds vertical spacing to a list: the first item gets the full space above, the last the full
 * space below, and each inner gap is two halves, so space 20 gives 10+10.
 */
package com.draledor.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*************************************************
 *纵向列表带间隔
 *************************************************/
class VerticalItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.let {
            when {
                // With only one item this first branch wins, so its bottom gets only space/2.
                it.getChildLayoutPosition(view) == 0 -> {
                    outRect.top = space
                    outRect.bottom = space / 2
                }
                it.getChildLayoutPosition(view) == state.itemCount - 1 -> {
                    outRect.top = space / 2
                    outRect.bottom = space
                }
                else -> {
                    outRect.top = space / 2
                    outRect.bottom = space / 2
                }
            }
        }
    }
}
