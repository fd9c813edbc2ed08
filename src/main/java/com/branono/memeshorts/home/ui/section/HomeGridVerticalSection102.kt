/*
 * Lays out each DiscoverItemData as one cell of a three-column grid of covers and titles, with one
 * item per section row. Each cell's constraints and margins are set from its position. The cover
 * width is the screen width minus 62dp, split three ways. The column, position % 3, chooses which
 * parent edges the cover hangs from, and the cell's row chooses a larger bottom margin for the
 * last row. Tapping a cell opens the watch page with that book's ids.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.draledor.base.ext.android.content.screenWidth
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemGridLayout102Binding
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import com.therouter.TheRouter

class HomeGridVerticalSection102(val data: MutableList<DiscoverItemData>) : Section(
    SectionParameters.builder().itemResourceId(
        R.layout.home_item_grid_layout102
    ).build()
) {

    /**
     * position is the index within this section, from 0 to data.size - 1, so it indexes data
     * directly.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val bookData = data[position]

        val vh = holder as HomeSection102ViewHolder
        vh.dataBinding?.also { itemBinding ->
            var params = itemBinding.ivCover.layoutParams as? ConstraintLayout.LayoutParams
            // The 32dp is the two 16dp outer margins and the 30dp is the middle cover's two 15dp
            // margins; integer division truncates. Example: a 1080px screen at density 3 gives
            // (1080 - 96 - 90) / 3 = 298px per cover.
            params?.width = (ApplicationContextHolder.applicationContext.screenWidth
                    - ApplicationContextHolder.applicationContext.dpToPx(32) - ApplicationContextHolder.applicationContext.dpToPx(30)) / 3

            // 每行三列，按所在列设置约束和边距
            when (position % 3) {
                0 -> {
                    params?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    params?.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    params?.marginStart = ApplicationContextHolder.applicationContext.dpToPx(16)
                }
                // Constrained to both parent edges, the middle cover sits centred, with 15dp of
                // space on either side.
                1 -> {
                    params?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    params?.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    params?.marginStart = ApplicationContextHolder.applicationContext.dpToPx(15)
                    params?.marginEnd = ApplicationContextHolder.applicationContext.dpToPx(15)
                }
                2 -> {
                    params?.startToStart = ConstraintLayout.LayoutParams.UNSET
                    params?.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    params?.marginEnd = ApplicationContextHolder.applicationContext.dpToPx(16)
                }
            }
            // The params are assigned back so the view requests a new layout with the changed
            // values.
            itemBinding.ivCover.layoutParams = params

            // 最后一行的底部间距更大
            val maxRowCount = data.size / 3
            // This is the row count rounded up: 7 items give 7 / 3 = 2, and the remainder 1 adds a
            // row, making 3.
            val maxRowCount2 = if (data.size % 3 > 0) maxRowCount + 1 else maxRowCount
            // This is the 1-based row of position, that is ceil((position + 1) / 3). Position 6
            // gives 7 / 3 = 2 plus 1, so row 3, the last row for 7 items, and gets 24dp. Position
            // 5 gives exactly 2, so it gets 10dp.
            val currentRowIndex = (position + 1).div(3).run {
                if ((position + 1) % 3 > 0) {
                    this + 1
                } else this
            }?.toInt()
            // This cast needs itemRoot to be the item view that the RecyclerView lays out
            // directly.
            val lp = itemBinding.itemRoot.layoutParams as RecyclerView.LayoutParams
            if (currentRowIndex == maxRowCount2) lp.bottomMargin = ApplicationContextHolder.applicationContext.dpToPx(24)
            else lp.bottomMargin = ApplicationContextHolder.applicationContext.dpToPx(10)
            itemBinding.itemRoot.layoutParams = lp
            TextEffectUtil.applyEffect(itemBinding.tvBookName)
            ImageLoadHelper.loadRoundedCornersImage(itemBinding.ivCover, bookData.coverUrl, 8, 8, 8, 8)
            itemBinding.tvBookName.text = bookData.bookName
        }
        // The listener is set on every bind so that a recycled view opens the book it currently
        // shows.
        holder.itemView.setOnClickListener { view ->
            openWatchPage(bookData, view)
        }
    }

    /**
     * One row per item; an empty list adds no rows to the screen.
     */
    override fun getContentItemsTotal(): Int {
        return data.size
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return HomeSection102ViewHolder(view!!)
    }

    class HomeSection102ViewHolder(itemView: View) :
        BaseDataBindingHolder<HomeItemGridLayout102Binding>(itemView)

    companion object {
        /**
         * Uses the same route and extras as the other home sections.
         */
        private fun openWatchPage(bookData: DiscoverItemData, view: View) {
            TheRouter.build("/watchplaylet/main")
                .withInt("bookId", bookData.bookId)
                .withInt("chapterId", bookData.chapterId)
                .withInt("fromRecommend", 1)
                .navigation()
        }
    }
}
