/*
 * Sets RecyclerView offsets for a grid in which products of type 2 are titles. Titles get no side
 * spacing, and every other cell takes its column from its position minus the titles before it.
 * Side offsets are split by column, so every gap between cells equals spacing, and with
 * includeEdge each outer edge does too.
 */
package com.jalveria.videos.memeshorts.playet.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductBean

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val products: MutableList<ChargeProductBean>?,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Subtracted from position to find a cell's column. It is recounted as the titles before the
     * current position on every offset call.
     */
    var headerCount: Int = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        // 查看当前项是否是标题
        if (products?.isNotEmpty() == true && products.get(position).type == 2) {
            // 如果是标题，不设置左右间距
            headerCount = countTitlesBefore(position)
            outRect.left = 0
            outRect.right = 0
            // 非首行的标题添加顶部间距
            if (position >= spanCount) {
                outRect.top = spacing
            }
        } else {
            // 如果不是标题，应用网格间距
            headerCount = countTitlesBefore(position)
            val adjustedPosition = position - headerCount
            // Example: with types [2,1,1,1,2,1] and spanCount 3, position 5 has 2 titles before
            // it, so its adjusted position is 3 and its column is 0.
            val column = adjustedPosition % spanCount

            // Example with spanCount 3 and spacing 30: left/right are 30/10, 20/20 and 10/30 here,
            // and 0/20, 10/10 and 20/0 without edges.
            if (includeEdge) {
                // 包含边缘间距
                outRect.left =
                    spacing - column * spacing / spanCount
                outRect.right =
                    (column + 1) * spacing / spanCount
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else {
                // 不包含边缘间距
                outRect.left =
                    column * spacing / spanCount
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount
                if (position - headerCount >= spanCount) {
                    outRect.top = spacing
                }
            }
        }
    }

    /**
     * Counts only indices below position, so a title never counts itself; null products give 0.
     */
    private fun countTitlesBefore(position: Int): Int =
        products?.take(position.coerceAtLeast(0))?.count { it.type == 2 } ?: 0
}
