/*
 * Binds discover items into the 104 row layout: a cover from its URL, the book name and one
 * category label, and logs the cover URL on every bind.
 */
package com.branono.memeshorts.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemHorizontalScrollLayout104Binding
import com.branono.memeshorts.home.model.bean.DiscoverItemData

class HorizontalScrollAdapter104 : BaseQuickAdapter<DiscoverItemData, BaseDataBindingHolder<HomeItemHorizontalScrollLayout104Binding>>(R.layout.home_item_horizontal_scroll_layout104) {

    override fun convert(
        holder: BaseDataBindingHolder<HomeItemHorizontalScrollLayout104Binding>,
        item: DiscoverItemData,
    ) {
        holder.dataBinding?.apply {
            // Passes 12 four times where HorizontalScrollAdapter101 passes 8; this is the only
            // difference in how the two adapters load covers.
            ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 12, 12, 12, 12)
            bookName.text = item.bookName
            // Only the first second-level category is shown. An empty list clears
            // categoryText.
            if (item.video2ndCategory.isNotEmpty()) {
                categoryText.text = item.video2ndCategory.first()
            } else {
                categoryText.text = ""
            }
            // Runs on every bind, so scrolling the row writes one debug line for each item shown.
            AppLogger.debug("coverUrl = ${item.coverUrl}")
        }
    }
}
