/*
 * Binds BookData items into search-result rows with a cover image, title, intro, up to two tags
 * and a header strip shown only above the first row. Each bind reads the saved language setting
 * and sets the three text views to right-to-left or left-to-right. Holders are reused, so every
 * view state that depends on the item is set again on each bind.
 */
package com.branono.memeshorts.mylist.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.util.ImageLoadHelper
import com.draledor.base.util.MmkvStore
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBinding

/**
 * Implementing FullSpanAdapterType lets each row take the whole width when this adapter is placed
 * in a layout with several spans.
 */
class SearchMostPopularListAdapter : BaseQuickAdapter<BookData, DataBindingHolder<HomeSearchSectionLayoutMostPopularItemBinding>>(),
    FullSpanAdapterType {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<HomeSearchSectionLayoutMostPopularItemBinding> {
        return DataBindingHolder(R.layout.home_search_section_layout_most_popular_item,parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSearchSectionLayoutMostPopularItemBinding>,
        position: Int,
        item: BookData?
    ) {
        // The setting is read on every bind, so a language change takes effect as rows are rebound
        // and the adapter does not need to be rebuilt.
        val _language = MmkvStore.getString("language")
        if (item == null) return
        val binding = holder.binding
        // Arabic uses right-to-left text direction
        if (_language == "ar") {
            AppTextUtils.setRtlDirection(listOf(binding.tvTitle, binding.tvDesc, binding.tvTag))
        } else {
            AppTextUtils.setLtrDirection(listOf(binding.tvTitle, binding.tvDesc, binding.tvTag))
        }

        val ivCover = binding.ivCover
        ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 4,
            placeHolder = R.mipmap.common_search_list_iv_placeholder)

        binding.tvTitle.text = item.bookName
        binding.tvDesc.text = item.recommendIntro

        item?.labelStr.let {

            // The first two labelStr entries fill tvTag and tvTag2. A missing or empty entry
            // hides its tag view.
            binding.tvTag.visibility = View.GONE
            binding.tvTag.text = ""
            binding.tvTag2.visibility = View.GONE
            binding.tvTag2.text = ""
            it?.getOrNull(0)?.takeIf { it.isNotEmpty() }?.let { tagValue ->
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.text = tagValue
            }

            it?.getOrNull(1)?.takeIf { it.isNotEmpty() }?.let { tagValue ->
                binding.tvTag2.visibility = View.VISIBLE
                binding.tvTag2.text = tagValue
            }

        }

        binding.topBgLayout.tvTitle.text = context.getString(com.branono.memeshorts.common.R.string.home_search_trending_now_str)

        // Only the row at adapter position 0 shows the header. A holder with no position yet gets
        // -1, so its header stays hidden.
        binding.topBgLayout.root.isVisible = holder.bindingAdapterPosition == 0

    }
}
