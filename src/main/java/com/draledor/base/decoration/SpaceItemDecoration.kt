/*
 * Spaces grid items so that neighbours share one gap. Every item starts with the full space on its
 * left, right and bottom, and top is left untouched. Then left or right is cut to half at inner
 * column borders, so two adjacent halves add up to one full space.
 */
package com.draledor.base.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/*************************************************
 *3列带间隔（可扩展，列数大于2的情况下都是3列样式）
 *************************************************/
class SpaceItemDecoration(private val space: Int, private val mNumCol: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.apply {
            right = this@SpaceItemDecoration.space
            bottom = this@SpaceItemDecoration.space
            left = this@SpaceItemDecoration.space
        }
        parent.let {
            val itemPosition = it.getChildLayoutPosition(view)
            // For up to two columns, column 0 gets the full space on the left and half on the
            // right, and column 1 the reverse; with space 20 the middle gap is 10+10=20. With one
            // column, itemPosition % 1 is always 0, so every item ends up with the full space on
            // the left and half on the right.
            if (mNumCol<=2) {
                if (itemPosition == 0) {
                    outRect.apply {
                        left = this@SpaceItemDecoration.space //左侧
                        right = this@SpaceItemDecoration.space / 2 //右侧
                    }
                } else if (itemPosition % mNumCol != 0) {
                    outRect.apply {
                        left = this@SpaceItemDecoration.space / 2
                        right = this@SpaceItemDecoration.space
                    }
                } else {
                    outRect.apply {
                        left = this@SpaceItemDecoration.space
                        right = this@SpaceItemDecoration.space / 2
                    }
                }
            }else{
                if (itemPosition == 0) {
                    outRect.apply {
                        left = this@SpaceItemDecoration.space //左侧
                        right = this@SpaceItemDecoration.space / 2 //右侧
                    }
                } else if (itemPosition % mNumCol == 0) {
                    outRect.apply {
                        left = this@SpaceItemDecoration.space
                        right = this@SpaceItemDecoration.space / 2
                    }
                } else if (itemPosition % mNumCol == mNumCol - 1) {
                    outRect.apply {
                        left = this@SpaceItemDecoration.space / 2
                        right = this@SpaceItemDecoration.space
                    }
                } else {
                    outRect.apply {
                        left = this@SpaceItemDecoration.space / 2
                        right = this@SpaceItemDecoration.space / 2
                    }
                }
            }
        }
    }
}
