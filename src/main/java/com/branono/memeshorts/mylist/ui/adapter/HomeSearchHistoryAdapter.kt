/*
 * Shows the search history as one full-span section: a title row with a clear action, above a flow
 * layout of tags read from AppTextUtils.searchHistory. The holder does all its wiring when it is
 * created and passes clear and tag clicks to the two constructor callbacks. The adapter remembers
 * the last bound holder so that refreshHistoryTags can reload the tags without a rebind.
 */
package com.branono.memeshorts.mylist.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.util.HistoryFlowLayout
import com.branono.memeshorts.mylist.databinding.HomeSearchSectionHistoryLayoutBinding
import ext.clickDebounce

/**
 * <pre>
 *     @desc   : 搜索页搜索历史标签的适配器
 * </pre>
 */
class HomeSearchHistoryAdapter(
    private val onHistoryClearInvoke: () -> Unit,
    private val onHistoryItemClickInvoke: (String, Int) -> Unit
) : BaseSingleItemAdapter<Any, DataBindingHolder<HomeSearchSectionHistoryLayoutBinding>>(), FullSpanAdapterType {

    /**
     * Set on each bind. It stays null before the first bind, or if the holder is not a
     * HomeSearchHistoryViewHolder; refreshHistoryTags then does nothing.
     */
    private var currentHolder: HomeSearchHistoryViewHolder? = null

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<HomeSearchSectionHistoryLayoutBinding> {
        return HomeSearchHistoryViewHolder(
            HomeSearchSectionHistoryLayoutBinding.inflate(
                LayoutInflater.from(context), parent, false
            ),
            onHistoryClearInvoke,
            onHistoryItemClickInvoke
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<HomeSearchSectionHistoryLayoutBinding>,
        item: Any?
    ) {
        // The item is ignored because the holder's init has already set up every view, so binding
        // only records the holder.
        currentHolder = holder as? HomeSearchHistoryViewHolder
    }

    /**
     * Re-reads AppTextUtils.searchHistory and gives the whole list to the flow layout, so the tags
     * match the history as it is at call time.
     */
    fun refreshHistoryTags() {
        currentHolder?.binding?.homeSearchHistory?.also { historyTags ->
            val historyList = AppTextUtils.searchHistory
            historyTags.setTags(historyList)
        }
    }


    /**
     *
     * 搜索页面搜索历史标签的viewholder
     */
    class HomeSearchHistoryViewHolder(
        viewBinding: HomeSearchSectionHistoryLayoutBinding,
        onHistoryClearInvoke: () -> Unit,
        onHistoryItemClickInvoke: (String, Int) -> Unit
    ) : DataBindingHolder<HomeSearchSectionHistoryLayoutBinding>(viewBinding.root) {

        /**
         * Runs once per created holder rather than on every bind, so the click listeners and the
         * collapse button are attached only once.
         */
        init {
            //搜索历史标题
            viewBinding.titleLayout.apply {
                headerTitle.text = AppTextUtils.getString2(R.string.home_search_history_str)
                tvMore.visibility = View.VISIBLE
                val drawableRes = R.mipmap.home_ic_search_history_clear_can
                // Keeps the start, top and bottom drawables already on tvMore and replaces only
                // the end drawable with the clear icon.
                TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    tvMore,
                    TextViewCompat.getCompoundDrawablesRelative(tvMore)[0],
                    TextViewCompat.getCompoundDrawablesRelative(tvMore)[1],
                    ResourcesCompat.getDrawable(tvMore.context.resources, drawableRes, tvMore.context.theme),
                    TextViewCompat.getCompoundDrawablesRelative(tvMore)[3] // Bottom
                )
                tvMore.clickDebounce {
                    onHistoryClearInvoke()
                }
            }

            //搜索历史标签
            viewBinding.homeSearchHistory.also {
                // Inflated with no root, so it is not attached here. If the inflated root is not a
                // TextView, the cast yields null and no collapse button is set.
                val historyCollapseButton =
                    LayoutInflater.from(it.context).inflate(
                        /* resource = */ R.layout.home_search_history_flow_textview_more,
                        /* root = */ null,
                        /* attachToRoot = */ false
                    ) as? TextView
                historyCollapseButton?.apply {
                    height = ApplicationContextHolder.applicationContext.dpToPx(32)
                    it.setCollapseButton(this)
                }
                it.setOnTagClickListener(object : HistoryFlowLayout.OnTagClickListener {
                    override fun onTagClick(text: String, position: Int) {
                        onHistoryItemClickInvoke(text, position)
                        // Runs after the callback, rebuilding the tags from the stored history so
                        // any change the callback made to it shows at once.
                        viewBinding.homeSearchHistory.setTags(AppTextUtils.searchHistory)
                    }
                })
                it.setTags(AppTextUtils.searchHistory)
            }
        }
    }

    fun getOnHistoryItemClickInvoke(): (String, Int) -> Unit {
        return onHistoryItemClickInvoke
    }

    fun getOnHistoryClearInvoke(): () -> Unit {
        return onHistoryClearInvoke
    }
}
