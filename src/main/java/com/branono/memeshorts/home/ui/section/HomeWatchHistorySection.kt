/*
 * Shows one row holding a horizontal list of watched books, with an optional footer that opens the
 * full history page. Data can arrive before RecyclerView binds the row; updateHistory then stores
 * it in pendingHistory, and onBindItemViewHolder replays and clears it once the holder and its
 * adapter exist. The holder builds its nested adapter once, when it is created. Tapping an item
 * opens the player for that book and chapter.
 */
package com.branono.memeshorts.home.ui.section

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeSectionLayoutBinding
import com.branono.memeshorts.home.model.bean.BookData
import com.branono.memeshorts.home.ui.adapter.HorizontalWatchHistoryAdapter
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import com.therouter.TheRouter
import titlebar.TitleBarHelper

class HomeWatchHistorySection : Section(
    SectionParameters.builder().itemResourceId(R.layout.home_section_layout).build()
) {

    private var viewHolder: HomeFollowViewHolder? = null

    /**
     * Only the latest call is kept, so a second call before binding replaces the first.
     */
    private var pendingHistory: Pair<List<BookData>, Boolean>? = null

    /**
     * Keeps newData for the next bind until the row has been bound. Passing true adds the footer
     * that opens the full history page.
     */
    fun updateHistory(newData: List<BookData>, isShowHistoryFooter: Boolean = false) {
        if (viewHolder?.adapter == null) {
            pendingHistory = newData to isShowHistoryFooter
            return
        }
        viewHolder?.adapter?.also {
            // Works on the adapter's own data list: it clears the list, fills it with newData,
            // then hands it back through setList.
            val data = it.data
            data.clear()
            data.addAll(newData)
            it.setList(data)

            if (isShowHistoryFooter) {
                val footerView = View.inflate(it.context, R.layout.home_item_history_footer, null)
                footerView.setOnClickListener(::openHistoryPage)
                // Removing first keeps at most one footer when updateHistory runs repeatedly with
                // true.
                it.removeAllFooterView()
                it.addFooterView(footerView)
                // The footer width is forced to 136 dp after adding; the cast expects the footer
                // layout to carry RecyclerView.LayoutParams.
                val layoutParams = it.footerLayout?.layoutParams as RecyclerView.LayoutParams
                layoutParams.width = ApplicationContextHolder.applicationContext.dpToPx(136)
            } else {
                it.removeAllFooterView()
            }
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // An unchecked cast, and every rebind replaces the stored holder.
        viewHolder = holder as HomeFollowViewHolder
        pendingHistory?.let {
            // Cleared before the replay; with the adapter now present, updateHistory applies the
            // data instead of storing it again.
            pendingHistory = null
            updateHistory(it.first, it.second)
        }
    }

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder {
        return HomeFollowViewHolder(view!!)
    }

    override fun getContentItemsTotal(): Int = 1

    private fun openHistoryPage(it: View) {
        TheRouter.build("/home/activity_history").navigation()
    }

    class HomeFollowViewHolder(itemView: View) :
        BaseDataBindingHolder<HomeSectionLayoutBinding>(itemView) {
        var adapter: HorizontalWatchHistoryAdapter? = null

        init {
            dataBinding?.apply {
                val context = recyclerView.context
                val title = context.getString(R.string.home_title_history)
                TitleBarHelper.setTitle(root, title)
                adapter = HorizontalWatchHistoryAdapter()
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = adapter

                adapter?.run {
                    setOnItemClickListener { adapter, view, position ->
                        onHistoryItemClick(this@HomeFollowViewHolder, adapter, view, position)
                    }
                }
            }
        }


        private fun onHistoryItemClick(
            holder: HomeFollowViewHolder,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Reads from the holder's adapter, not the callback's, and returns early only when
            // that adapter is null. The ids are converted with toInt and sent with fromRecommend
            // 0.
            val item = holder.adapter?.data?.get(position) ?: return
            TheRouter.build("/watchplaylet/main")
                .withInt("bookId", item.bookId.toInt())
                .withInt("chapterId", item.chapterId.toInt())
                .withInt("fromRecommend", 0)
                .navigation()
        }
    }
}
