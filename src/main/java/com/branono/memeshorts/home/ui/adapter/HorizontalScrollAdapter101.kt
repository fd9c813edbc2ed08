/*
 * Fills a horizontal row of discover items with a cover and a name, and marks the first three
 * places with rank icons 1 to 3; items further along show no icon.
 */
package com.branono.memeshorts.home.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemHorizontalScrollLayout101Binding
import com.branono.memeshorts.home.model.bean.DiscoverItemData

class HorizontalScrollAdapter101 : BaseQuickAdapter<DiscoverItemData, BaseDataBindingHolder<HomeItemHorizontalScrollLayout101Binding>>(R.layout.home_item_horizontal_scroll_layout101) {

    override fun convert(
        holder: BaseDataBindingHolder<HomeItemHorizontalScrollLayout101Binding>,
        item: DiscoverItemData,
    ) {
        holder.dataBinding?.apply {
            ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 8, 8, 8, 8)
            bookName.text = item.bookName

            // The rank comes from looking the item up in the adapter's data rather than from the
            // holder; if equal items are in the list, each gets the index of the first one.
            when (getItemPosition(item)) {
                0 -> {
                    rankIcon.setImageResource(R.mipmap.home_ic_rank1)
                    rankIcon.visibility = View.VISIBLE
                }

                1 -> {
                    rankIcon.setImageResource(R.mipmap.home_ic_rank2)
                    rankIcon.visibility = View.VISIBLE
                }

                2 -> {
                    rankIcon.setImageResource(R.mipmap.home_ic_rank3)
                    rankIcon.visibility = View.VISIBLE
                }

                else -> {
                    // Holders are recycled, so this hides an icon left over from an earlier bind
                    // at positions 0 to 2.
                    rankIcon.visibility = View.GONE
                }
            }
        }
    }
}
