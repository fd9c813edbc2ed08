/*
 * Adds spacing around items of a grid whose items come from goods, matched by adapter position.
 * Items with type 2 get no side inset and a top gap unless they are in the first spanCount
 * positions. Other items get left and right insets from their column, with the column counted
 * after removing the type-2 items that come before them. includeEdge chooses between insets that
 * also pad the outer edges and gaps only between columns.
 */
package com.branono.memeshorts.profile.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.profile.model.bean.Good

/**
 * 网格间距
 */
class GridSpacingItemDecoration(
    private val spanCount:Int,
    private val spacing:Int,
    private val goods:MutableList<Good>?,
    private val includeEdge:Boolean):RecyclerView.ItemDecoration() {

    /**
     * Number of type 2 items before the current position; subtracted from position so column
     * counting restarts after full-width rows.
     */
    var headerCount = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The count is recomputed for every child by scanning goods up to position, e.g. types
        // [2,1,1,2,1] at position 4 give headerCount 2.
        headerCount = goods?.take(position)?.count { it.type == 2 } ?: 0


        if (!goods.isNullOrEmpty() && goods[position].type == 2){
            outRect.left = 0
            outRect.right = 0
            if (position >= spanCount) {
                outRect.top = spacing
            }
            return
        }

        val good = goods!![position]
        // With headerCount 2, position 4 maps to (4 - 2) % spanCount, so with spanCount 3 it lands
        // in column 2.
        val column = (position - headerCount) % spanCount // 计算当前项的列索引
        AppLogger.log("column = $column  $spanCount  $good")


        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
        // 10/30, so every item gives up the same 40 and outer edges get the full spacing.
        if (includeEdge) {
            // 计算水平方向的间距
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // 第一行顶部添加间距
                outRect.top = spacing
            }
            outRect.bottom = spacing // 底部添加间距

        } else {
            // 计算水平方向的间距
            outRect.left = column * spacing / spanCount
            // For the same numbers without edges, columns 0, 1 and 2 get 0/20, 10/10 and 20/0, so
            // only the inner gaps are 30.
            outRect.right = spacing - (column + 1) * spacing / spanCount

            if (position - headerCount >= spanCount) { // 第一行顶部不添加间距
                outRect.top = spacing
            }

        }



    }
}
