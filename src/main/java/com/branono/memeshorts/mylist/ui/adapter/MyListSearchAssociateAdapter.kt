/*
 * Lists BookData titles for the search suggestion list, highlighting the current keyword in each
 * title. The keyword is stored before the list is submitted, so rows bound for the new list use
 * the new keyword.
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
import com.branono.memeshorts.mylist.databinding.MylistSearchAssociateItemLayoutBinding

/**
 * <pre>
 *     @desc   : 搜索联想布局适配器
 * </pre>
 */
class MyListSearchAssociateAdapter :
    BaseQuickAdapter<BookData, DataBindingHolder<MylistSearchAssociateItemLayoutBinding>>() {
    private var currentKeyWord: String = ""


    fun updateKeyWordAndData(keyWord: String, newData: List<BookData>) {
        currentKeyWord = keyWord
        submitList(newData)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MylistSearchAssociateItemLayoutBinding> {
        return DataBindingHolder(R.layout.mylist_search_associate_item_layout, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MylistSearchAssociateItemLayoutBinding>,
        position: Int,
        item: BookData?,
    ) {
        // Null items are skipped, and the row keeps whatever it showed before.
        if (item == null) return
        with(holder.binding) {
            tvTitle.text = AppTextUtils.highlightKeyword(currentKeyWord, item.bookName)
            // The divider is hidden on the first row only, so lines appear between rows but never
            // above the top one.
            splitLine.visibility =
                if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
        }
    }
}
