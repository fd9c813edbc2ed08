/*
 * A section with a header and one content row. The header shows the week-top-3 title styled by
 * TextEffectUtil, and the row holds a horizontal list of DiscoverItemData. The holder creates its
 * HorizontalScrollAdapter101 and horizontal LinearLayoutManager once, in init. Each bind passes
 * the section's data list to that adapter through setNewInstance, so the row shows the list as it
 * is at bind time. Tapping an item opens the watch page with that item's ids.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionLayout101Binding
import com.branono.memeshorts.home.model.bean.DiscoverItemData
import com.branono.memeshorts.home.ui.adapter.HorizontalScrollAdapter101
import com.branono.memeshorts.home.ui.viewholder.CommonHeadLayoutViewHolder
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import com.therouter.TheRouter

class HomeHorizontalScrollSection101(
    val data: MutableList<DiscoverItemData>
) : Section(
    SectionParameters.builder().headerResourceId(
        R.layout.home_section_common_head_layout
    ).itemResourceId(
        R.layout.home_section_layout101
    ).build()
) {

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Must match the holder type getItemViewHolder creates.
        val vh = holder as HomeSection101ViewHolder
        // The list is passed again on every bind, so changes made to data since the last bind
        // appear once the row is rebound.
        vh.adapter?.setNewInstance(data)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        // The base binding runs before the title is set here.
        super.onBindHeaderViewHolder(holder)
        // Must match the holder type getHeaderViewHolder creates.
        val vh = holder as CommonHeadLayoutViewHolder
        vh.dataBinding?.also {
            // headerTitle is read null-safely, so a layout without that view just leaves the
            // header unstyled.
            it.headerTitle?.also { textView ->
                textView.text = textView.context.getString(R.string.home_week_top3)
                TextEffectUtil.applyEffect(textView)
            }
        }
    }

    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder {
        return CommonHeadLayoutViewHolder(view!!)
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return HomeSection101ViewHolder(view!!)
    }

    /**
     * All items live inside this one row and scroll sideways within it.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    class HomeSection101ViewHolder(itemView: View) :
        BaseDataBindingHolder<HomeSectionLayout101Binding>(itemView) {

        /**
         * Created in init; it stays null only when dataBinding is null.
         */
        var adapter: HorizontalScrollAdapter101? = null

        init {
            dataBinding?.also {
                val context = it.recyclerView.context
                adapter = HorizontalScrollAdapter101()
                val manager = LinearLayoutManager(context)
                manager.orientation = LinearLayoutManager.HORIZONTAL
                it.recyclerView.layoutManager = manager
                it.recyclerView.adapter = adapter
                // The lambda's adapter parameter shadows the field; openWatchPage reads
                // this.adapter instead.
                adapter?.setOnItemClickListener { adapter, view, position ->
                    openWatchPage(adapter, view, position)
                }
            }
        }

        companion object {
            /**
             * Takes the item at position from the holder's own adapter list as a DiscoverItemData.
             * It then routes to the watch page with its bookId and chapterId, plus fromRecommend
             * set to 1.
             */
            private fun HomeSection101ViewHolder.openWatchPage(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                this.adapter?.also {
                    val bookData = it.data[position] as DiscoverItemData
                    TheRouter.build("/watchplaylet/main")
                        .withInt("bookId", bookData.bookId)
                        .withInt("chapterId", bookData.chapterId)
                        .withInt("fromRecommend", 1)
                        .navigation()
                }
            }
        }
    }
}
