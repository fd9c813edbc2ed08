/*
 * Supplies the single empty-result layout for search. The view is static, so binding does nothing
 * and the String item is never read.
 */
package com.branono.memeshorts.mylist.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.MylistSearchResultEmptyLayoutBinding

/**
 * <pre>
 *     @desc   : 搜索空布局
 * </pre>
 */
class MyListSearchResultEmptyAdapter :
    BaseSingleItemAdapter<String, DataBindingHolder<MylistSearchResultEmptyLayoutBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MylistSearchResultEmptyLayoutBinding> {
        return DataBindingHolder(R.layout.mylist_search_result_empty_layout, parent)
    }

    /**
     * Nothing here depends on the item; everything shown comes from the inflated layout resource.
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<MylistSearchResultEmptyLayoutBinding>,
        item: String?,
    ) {

    }
}
