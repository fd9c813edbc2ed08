/*
 * Shows the title of the ChannelPageData given to the constructor as a single header row in the
 * Futura typeface from AppTextUtils. The row spans the full width in grid layouts. The title comes
 * from the constructor data rather than the bound String item. getChannelPageData returns that
 * same data object to callers.
 */
package com.branono.memeshorts.home.ui.section

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionCommonHeadLayoutBinding
import com.branono.memeshorts.home.model.bean.ChannelPageData

class CommonHeadSection(
    private val channelPageData: ChannelPageData
) : BaseSingleItemAdapter<String, DataBindingHolder<HomeSectionCommonHeadLayoutBinding>>() {

    /**
     * 返回指定位置的数据类型（viewType）
     */
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        // The view type is always 0 for this header.
        return 0
    }


    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<HomeSectionCommonHeadLayoutBinding> {
        return DataBindingHolder(R.layout.home_section_common_head_layout, parent)
    }

    /**
     * 通常在这里处理可复用的绑定逻辑
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSectionCommonHeadLayoutBinding>, item: String?,
    ) {
        val mDataBinding = holder.binding
        mDataBinding.headerTitle.text = channelPageData.title
        // The typeface is applied on every bind, whether or not the view is recycled.
        AppTextUtils.applyFuturaTypeface(mDataBinding.headerTitle)
    }


    fun getChannelPageData(): ChannelPageData {
        return channelPageData
    }

    /**
     * Every view type is reported as full span, so the header covers the whole row in multi-column
     * layouts.
     */
    override fun isFullSpanItem(itemType: Int) = true
}
