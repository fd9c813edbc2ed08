/*
 * Shows one channel's ranked book list in a RecyclerView inside a pull-to-refresh layout.
 * newInstance stores the ChannelPageData and the pager position in the arguments. initView builds
 * the adapter with that position as rankType, and initData reads the channel back and submits its
 * bookList. Refresh and load-more ask the HomeViewModel for channel pages, item clicks open the
 * player route, and a double-tap event on the home tab scrolls the list back to the top.
 */
package com.branono.memeshorts.home.ui.fragment

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.RecyclerScrollListener
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentRankListLayoutChildBinding
import com.branono.memeshorts.home.model.bean.ChannelPageData
import com.branono.memeshorts.home.ui.adapter.HomeRankListFragmentItemAdapter
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi

@AndroidEntryPoint
class HomeRankListChildFragment : Hilt_HomeRankListChildFragment<HomeFragmentRankListLayoutChildBinding, HomeViewModel>(){

    // 记录上次滚动时间，防止快速重复滚动
    private var lastScrollTime: Long = 0L

    /**
     * Read from the arguments in initData; its recId keys every page request, and while it is null
     * both gestures finish as failed.
     */
    private var channelPageData: ChannelPageData? = null

    private var adapter: HomeRankListFragmentItemAdapter? = null

    /**
     * Refresh resets this to 1 and each load-more raises it before requesting, so the first
     * load-more asks for page 2.
     */
    private var page: Int = 1

    companion object {
        fun newInstance(
            tabInfoItemBean: ChannelPageData,
            position: Int
        ): HomeRankListChildFragment {
            val fragment = HomeRankListChildFragment()
            val args = Bundle()
            args.putParcelable("tabInfoItemBean", tabInfoItemBean)
            args.putInt("positionInViewPager", position)
            fragment.arguments = args
            return fragment
        }
    }

    override val layoutId: Int = R.layout.home_fragment_rank_list_layout_child

    override fun initData() {
        super.initData()
        // On API 33 and up the typed getParcelable overload is used; older releases fall back to
        // the deprecated untyped call.
        channelPageData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("tabInfoItemBean", ChannelPageData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("tabInfoItemBean")
            }

        // A null channel, a null list and an empty list all lead to the empty state, and
        // submitList is skipped if the adapter has not been created yet.
        val initData = channelPageData?.bookList?.takeIf { it.isNotEmpty() }
        if (initData != null) {
            adapter?.submitList(initData)
        } else {
            showEmpty(getString(R.string.common_no_data))
        }
    }

    override fun initListener() {
        super.initListener()
        binding.smartRefreshLayout.setOnRefreshListener { //下拉后的刷新

            channelPageData?.let {
                // A refresh restarts paging at page 1. Without channel data nothing is requested
                // and finishRefresh(false) is called instead.
                page = 1
                viewModel.fetchChannelPage(it.recId, page)
            } ?: binding.smartRefreshLayout.finishRefresh(false)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener { //上拉后的加载
            channelPageData?.let {
                page++
                viewModel.fetchChannelPage(it.recId, page)
            } ?: binding.smartRefreshLayout.finishLoadMore(false)
        }

        binding.rankListRecyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only scroll state changes are forwarded, with newState passed as the second
                // argument of onScrolled.
                scrollListener?.onScrolled(recyclerView, newState)
            }
        })

        adapter?.let { mAdapter ->
            mAdapter.setOnItemClickListener { _, _, position ->
                val bookBean = mAdapter.getItem(position)

                bookBean?.let {
                    // Opens the player route with the book and chapter ids converted with toInt
                    // and isRecommend mapped to 1 or 0.
                    TheRouter.build("/watchplaylet/main")
                        .withInt("bookId", it.bookId.toInt())
                        .withInt("chapterId", it.chapterId.toInt())
                        .withInt("fromRecommend", if (it.isRecommend) 1 else 0)
                        .navigation()
                }
            }
        }
    }

    override fun initObservable() {
        super.initObservable()
        // 监听双击首页Tab事件
        LiveEventBusApi.objectChannel<Any>("home_tab_double_tap").observe(this) { _ ->
            if (isResumed) {
                scrollToTopIfIdle()
            }
        }
    }

    override fun initView() {
        super.initView()

        // Both gestures start disabled, so the refresh and load-more listeners fire only once
        // something enables them.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.rankListRecyclerView.apply {
            // 设置布局管理器和固定大小
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            setItemViewCacheSize(8)
            isNestedScrollingEnabled = true
        }

        // getInt yields 0 when the key is absent, and the pager position becomes the adapter's
        // rankType.
        val position = arguments?.getInt("positionInViewPager") ?: 0
        adapter = HomeRankListFragmentItemAdapter().apply {
            rankType = position
        }

        binding.rankListRecyclerView.adapter = adapter
    }

    override fun getBackgroundColor(): Int {
        return R.color.color_transparent
    }

    // 滚动事件监听器
    var scrollListener: RecyclerScrollListener? = null

    fun setRecyclerScrollListener(listener: RecyclerScrollListener) {
        scrollListener = listener
    }

    /**
     * 回到顶部（带防抖）
     */
    fun scrollToTopIfIdle() {
        // Debounce example: after a scroll at 10000 ms, a tap at 12000 ms returns early because
        // 2000 is less than 3000, while a tap at 13500 ms goes on.
        val currentTime = System.currentTimeMillis()
        
        // 防抖检查：3秒内不重复滚动
        if (currentTime - lastScrollTime < 3000L) {
            return
        }
        
        val scrollOffset = binding.rankListRecyclerView.computeVerticalScrollOffset()
        // When the list is already at the top, lastScrollTime is left unchanged, so the next tap
        // is not debounced.
        if (scrollOffset == 0) {
            // 已经在顶部，不需要滚动
            return
        }
        
        // 滚动到顶部
        binding.rankListRecyclerView.smoothScrollToPosition(0)
        // The timestamp is taken only after a scroll has started, which opens the 3-second window.
        lastScrollTime = System.currentTimeMillis()
    }
}
