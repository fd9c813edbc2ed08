/*
 * Shows a header with the section title, then one row that holds a horizontal list of every
 * DiscoverItemData in the section. The whole list goes to the nested HorizontalScrollAdapter104
 * when the row is bound. Tapping an entry opens the "/watchplaylet/main" route through TheRouter,
 * passing that entry's bookId and chapterId and setting fromRecommend to 1.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionLayout101Binding
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import com.branono.memeshorts.home.ui.adapter.HorizontalScrollAdapter104
import com.branono.memeshorts.home.ui.viewholder.CommonHeadLayoutViewHolder
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import com.therouter.TheRouter

/**
 * The list and the title are fixed when the section is built; to change them, build a new section.
 */
internal class HomeHorizontalScrollSection104(
    val data: List<DiscoverItemData>,
    val title: String
) : Section(
    SectionParameters.builder()
        .headerResourceId(R.layout.home_section_common_head_layout)
        .itemResourceId(R.layout.home_section_layout101)
        .build()
) {

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        super.onBindHeaderViewHolder(holder)
        // The cast holds because getHeaderViewHolder builds this holder for the header layout.
        val headViewHolder = holder as CommonHeadLayoutViewHolder
        val binding = headViewHolder.dataBinding
        binding?.apply {
            headerTitle?.let {
                it.text = title
                // The effect is applied after the text is set, so it is applied to the title.
                TextEffectUtil.applyEffect(it)
            }
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val itemHolder = holder as HomeSection104ViewHolder
        // Each bind replaces the nested adapter's whole list with the section's data; position is
        // not used because the section has only one row.
        itemHolder.adapter?.setNewInstance(data as MutableList<DiscoverItemData>)
    }

    override fun getContentItemsTotal(): Int {
        // There is always one content row, since the whole list scrolls inside the nested
        // horizontal RecyclerView.
        return 1
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return HomeSection104ViewHolder(view!!)
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return CommonHeadLayoutViewHolder(view!!)
    }

    internal class HomeSection104ViewHolder(itemView: View) : BaseDataBindingHolder<HomeSectionLayout101Binding>(itemView) {

        /**
         * Set only in init, and stays null if the holder's data binding is null.
         */
        var adapter: HorizontalScrollAdapter104? = null

        init {
            dataBinding?.apply {
                val context = recyclerView.context
                adapter = HorizontalScrollAdapter104()
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = adapter
                // position indexes the nested adapter's own list, which onBindItemViewHolder
                // filled from the section's data.
                adapter?.setOnItemClickListener { _, _, position ->
                    adapter?.apply {
                        // This local name hides the section's data field inside this block.
                        val data = data[position]
                        TheRouter.build("/watchplaylet/main")
                            .withInt("bookId", data.bookId)
                            .withInt("chapterId", data.chapterId)
                            .withInt("fromRecommend", 1)
                            .navigation()
                    }
                }
            }
        }
    }


}
