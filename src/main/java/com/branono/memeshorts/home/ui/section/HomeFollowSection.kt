/*
 * A one-row section holding a titled vertical list of FeaturedBean items, whose contents are
 * replaced or extended from outside through refreshData and appendData. The holder builds its own
 * RecommendAdapter when it is constructed. onBindItemViewHolder stores the holder, so later calls
 * can reach that adapter. If refreshData arrives before any bind, its list waits in pendingData
 * and is applied on the next bind. Item taps open the watch page with the tapped book's ids.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionLayoutBinding
import com.branono.memeshorts.home.model.bean.FeaturedBean
import com.branono.memeshorts.home.ui.adapter.RecommendAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import com.therouter.TheRouter
import titlebar.TitleBarHelper

class HomeFollowSection : Section(
    SectionParameters.builder().itemResourceId(
        R.layout.home_section_layout
    ).build()
) {

    /**
     * Set on bind; until then refreshData keeps its list in pendingData and appendData has no
     * adapter to reach.
     */
    private var recommendHolder: HomeRecommendViewHolder? = null

    /**
     * Holds the last list that refreshData received while unbound. A second call before binding
     * replaces it rather than merging with it.
     */
    private var pendingData: MutableList<FeaturedBean>? = null

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        recommendHolder = holder as HomeRecommendViewHolder
        pendingData?.let {
            // It is cleared before the replay, so the list is applied only once. If the adapter is
            // still absent, refreshData simply stores it again.
            pendingData = null
            refreshData(it)
        }
    }

    //调用此方法追加数据进adapter
    fun appendData(moreData: MutableList<FeaturedBean>) {
        (this.recommendHolder?.adapter?.data as MutableList<FeaturedBean>).addAll(moreData)
        // The adapter's own list was changed in place, so it has to be told to redraw everything.
        this.recommendHolder?.adapter?.notifyDataSetChanged()
    }

    //刷新数据时调用此方法将之前的数据清空，刷新adapter
    fun refreshData(newData: MutableList<FeaturedBean>) {
        // Keeps newData for the next bind when nothing is bound yet.
        if (this.recommendHolder?.adapter?.data == null) {
            pendingData = newData
            return
        }
        // The adapter's list instance is emptied and refilled instead of replaced, so the adapter
        // keeps its reference. For example, with 5 old items and 3 new ones, it then holds exactly
        // the 3 new items.
        val list = this.recommendHolder?.adapter?.data as MutableList<FeaturedBean>
        list.clear()
        list.addAll(newData)
        this.recommendHolder?.adapter?.notifyDataSetChanged()
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return HomeRecommendViewHolder(view!!)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    class HomeRecommendViewHolder(itemView: View) :
        BaseDataBindingHolder<HomeSectionLayoutBinding>(itemView) {

        /**
         * Created in init; it stays null only when dataBinding is null.
         */
        var adapter: RecommendAdapter? = null

        init {
            dataBinding?.also {

                val context = it.recyclerView.context
                TitleBarHelper.setTitle(
                    it.root,
                    context.getString(R.string.home_title_collection)
                )
                // The cast requires the RecyclerView's parent to be a LinearLayout. The 10dp top
                // margin spaces the list below the title set just above.
                val params = it.recyclerView.layoutParams as LinearLayout.LayoutParams
                params.topMargin = it.root.context.dpToPx(10)
                it.recyclerView.layoutParams = params
                adapter = RecommendAdapter()
                val manager = LinearLayoutManager(context)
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
             * Takes the item at position from the holder's own adapter list as a FeaturedBean. It
             * then routes to the watch page with its bookId and chapterId, plus fromRecommend set
             * to 1.
             */
            private fun HomeRecommendViewHolder.openWatchPage(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                this.adapter?.also {
                    val bookData = it.data[position] as FeaturedBean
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
