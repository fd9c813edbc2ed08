/*
 * Lists search results as rows showing a rounded cover, a title with the current keyword
 * highlighted, the recommend intro and up to two tags from labelStr. updateKeyWordAndData sets the
 * keyword before submitting the list, so each new row is highlighted with the matching word.
 */
package com.branono.memeshorts.mylist.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.MylistSearchResultItemLayoutBinding
import com.draledor.base.util.ImageLoadHelper

/**
 * <pre>
 *     @desc   : 搜索结果布局适配器
 * </pre>
 */
class MyListSearchResultListAdapter :
    BaseQuickAdapter<BookData, DataBindingHolder<MylistSearchResultItemLayoutBinding>>() {
    private var currentKeyWord: String = ""


    fun updateKeyWordAndData(keyWord: String, newData: List<BookData>) {
        currentKeyWord = keyWord
        submitList(newData)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MylistSearchResultItemLayoutBinding> {
        return DataBindingHolder(R.layout.mylist_search_result_item_layout, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MylistSearchResultItemLayoutBinding>,
        position: Int,
        item: BookData?,
    ) {
        // Null items return before any view is touched.
        if (item == null) return
        with(holder.binding) {
            ImageLoadHelper.loadRoundedCornersImage(ivCover, item.coverUrl, 4)
            tvTitle.text = AppTextUtils.highlightKeyword(currentKeyWord, item.bookName)
            tvDesc.text = item.recommendIntro
            // Both tags are hidden first because rows are recycled; without this, a tag from an
            // earlier item could stay visible.
            tvTag.visibility = View.GONE
            tvTag2.visibility = View.GONE
            // Only indexes 0 and 1 are used. A list with one entry shows tvTag alone, and an empty
            // string leaves its tag hidden.
            item.labelStr?.also {
                it.getOrNull(0)?.takeIf { it.isNotEmpty() }?.apply {
                    tvTag.text = this
                    tvTag.visibility = View.VISIBLE
                }
                it.getOrNull(1)?.takeIf { it.isNotEmpty() }?.apply {
                    tvTag2.text = this
                    tvTag2.visibility = View.VISIBLE
                }
            }
        }
    }
}
