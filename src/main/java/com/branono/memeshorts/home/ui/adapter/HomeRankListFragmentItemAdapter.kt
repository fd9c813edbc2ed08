/*
 * Binds ranked BookData rows for a ranking list, drawing the position number, a cover, an intro
 * and a heat count, styled by both the row position and the list-wide rankType. Small when-lookups
 * map an index to the icon, background and colour resources, falling back to a default for indexes
 * above 2. Corner views are reset to hidden on every bind and then shown from the item's iconType
 * and labels, so recycled rows do not keep old badges. rankType must be set before rows are bound,
 * because it is read during binding and changing it alone does not redraw rows already shown.
 */
package com.branono.memeshorts.home.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.DecimalUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentRankListLayoutChildItemBinding

class HomeRankListFragmentItemAdapter :
    BaseQuickAdapter<BookData, DataBindingHolder<HomeFragmentRankListLayoutChildItemBinding>>() {

    /**
     * Applied to the heat icon of every row and to the background of the first three rows, through
     * the same index lookups used for positions.
     */
    var rankType: Int = 0

    /**
     * Shows the view with the tag when it is non-empty, and hides it for null or empty text.
     */
    private fun bindTag(tag: String?, textView: TextView, isCornerMark: Boolean = false) {

        if (!TextUtils.isEmpty(tag)) {
            textView.isVisible = true
            textView.text = tag

        } else {
            textView.isVisible = false
        }
    }

    /**
     * Index 0, 1 and 2 pick hot, search and like icons; any other value falls back to the hot
     * icon.
     */
    private fun getRankIconRes(position: Int): Int {
        return when (position) {
            0 -> R.mipmap.home_ic_rank_list_item_hot
            1 -> R.mipmap.home_ic_rank_list_item_search
            2 -> R.mipmap.home_ic_rank_list_item_like
            else -> R.mipmap.home_ic_rank_list_item_hot
        }
    }

    /**
     * Indexes 0 to 2 get distinct backgrounds; any other index gets the plain one.
     */
    private fun getRankBgRes(position: Int) : Int {
        return when(position) {
            0 -> R.mipmap.home_shape_rank_list_item_bg_1
            1 -> R.mipmap.home_shape_rank_list_item_bg_2
            2 -> R.mipmap.home_shape_rank_list_item_bg_3
            else -> R.mipmap.home_shape_rank_list_item_bg
        }
    }

    /**
     * The first three positions get distinct number colours, and all later positions share the
     * fallback colour.
     */
    private fun getRankColorRes(position: Int) : Int {
        return when(position) {
            0 -> R.color.common_txt_color_ff4444_91
            1 -> R.color.common_txt_color_f7af23_91
            2 -> R.color.common_txt_color_4ea4f3_91
            else -> R.color.common_txt_color_aeb5bf_91
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeFragmentRankListLayoutChildItemBinding> {
        return DataBindingHolder(R.layout.home_fragment_rank_list_layout_child_item, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeFragmentRankListLayoutChildItemBinding>,
        position: Int,
        item: BookData?
    ) {
        if (item == null) return
        val binding = holder.binding
        with(binding) {
            ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 4)
            // For the top three rows the background follows rankType, not the position; for
            // example rankType 1 gives bg_2 to positions 0, 1 and 2, while position 5 asks for
            // index 5 and gets the plain background.
            ivBg.background = AppCompatResources.getDrawable(context, getRankBgRes(if (position <=2) rankType else position))
            tvBookName.text = item.bookName
            // Positions are zero-based, so the first row reads "1".
            tvPos.text = (position + 1).toString()
            tvPos.setTextColor(context.getColor(getRankColorRes(position)))
            tvDesc.text = item.recommendIntro
            // Only the start drawable is replaced; indexes 1 to 3 of the relative array are top,
            // end and bottom, and they are kept as they were.
            val drawable = AppCompatResources.getDrawable(context, getRankIconRes(rankType))
            if (drawable != null) {
                val compoundDrawablesRelative = TextViewCompat.getCompoundDrawablesRelative(tvHot)
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    tvHot, drawable, compoundDrawablesRelative[1],
                    compoundDrawablesRelative[2], compoundDrawablesRelative[3]
                )
            }
            // Counts of zero or less hide the view; counts from 1 to 999 read "1k", and larger
            // ones show DecimalUtils.divideHalfUp of the count by 1000 with 0 as the last
            // argument, plus "k".
            tvHot.isVisible = item.thermalNum > 0
            tvHot.text = if (item.thermalNum < 1000) {
                "1k"
            } else {
                DecimalUtils.divideHalfUp(item.thermalNum.toString(), "1000", 0) + "k"
            }

            // Both corner views start hidden, so only the branches below can show one; a null
            // labelStr leaves both hidden.
            tvCornerLabel.isGone = true
            tvCornerMark.isGone = true
            item.labelStr?.let { labels ->
                if (labels.isNotEmpty()) {
                    val label1 = labels[0]
                    val label2 = if (labels.size > 1) labels[1] else ""
                    // iconType 1 shows the first label in the corner label, and iconType 2 shows
                    // iconName in the corner mark; any other value shows neither.
                    when (item.iconType) {
                        1 -> {
                            bindTag(label1, tvCornerLabel)
                        }

                        2 -> {
                            bindTag(item.iconName, tvCornerMark, true)
                        }
                    }
                } else {
                    // With an empty label list only the iconName mark can appear, since there is
                    // no label for type 1.
                    if (item.iconType == 2) {
                        bindTag(item.iconName, tvCornerMark, true)
                    }
                }
            }
        }
    }
}
