/*
 * Shows each watch-history book with its cover, its name and a last-watched label whose chapter
 * number is at least 1 and padded to two digits.
 */
package com.branono.memeshorts.home.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemHorizontalWatchRecordLayoutBinding
import com.branono.memeshorts.home.model.bean.BookData

class HorizontalWatchHistoryAdapter : BaseQuickAdapter<BookData, BaseDataBindingHolder<HomeItemHorizontalWatchRecordLayoutBinding>>(R.layout.home_item_horizontal_watch_record_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<HomeItemHorizontalWatchRecordLayoutBinding>,
        item: BookData,
    ) {
        holder.dataBinding?.apply {
            ImageLoadHelper.loadRoundedCornersImage(coverImage, item.coverKey, 8, 8, 8, 8)

            bookName.text = item.bookName
            // A chapterOrder of 0 is shown as chapter 1; any other value passes through unchanged.
            val chapterOrder = item.chapterOrder.let { if (it == 0) 1 else it }
            // Values below 10 get a leading zero: 0 becomes 01, 7 becomes 07, and 12 stays 12.
            lastWatch.text = context.getString(R.string.home_last_watch, if (chapterOrder < 10) "0$chapterOrder" else chapterOrder.toString())
        }
    }
}
