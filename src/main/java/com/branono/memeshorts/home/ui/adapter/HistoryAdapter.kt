/*
 * Binds watch-history BookData into rows with a rounded cover, a bold title and a "last watched"
 * line built from the chapter order. Null items are still bound, with null cover URL and title and
 * episode 01 as the fallbacks.
 */
package com.branono.memeshorts.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeItemHistoryLayoutBinding

class HistoryAdapter :
    BaseQuickAdapter<BookData, DataBindingHolder<HomeItemHistoryLayoutBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeItemHistoryLayoutBinding> {
        return DataBindingHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.home_item_history_layout, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeItemHistoryLayoutBinding>,
        position: Int,
        item: BookData?
    ) {
        val binding = holder.binding
        ImageLoadHelper.loadRoundedCornersImage(binding.ivCover, item?.coverUrl, 12)
        AppTextUtils.applyDefaultBoldTypeface(binding.tvTitle)
        binding.tvTitle.setText(item?.bookName)
        // A null item or a chapter order of 0 both become 1; values under 10 are zero-padded, so 0
        // shows "01", 7 shows "07" and 12 shows "12".
        var chapterOrder = item?.chapterOrder ?: 1
        chapterOrder = if (chapterOrder == 0) 1 else chapterOrder

        binding.tvLastWatch.setText(
            context.getString(
                R.string.home_last_watch,
                if (chapterOrder < 10) "0$chapterOrder" else chapterOrder.toString()
            )
        )
    }
}
