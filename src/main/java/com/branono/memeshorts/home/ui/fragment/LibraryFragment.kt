/*
 * Shows a library screen, with a watch history section above a followed list in one sectioned
 * RecyclerView, plus pull-to-refresh and load-more paging. initView builds the sections and wires
 * the refresh layout listeners, while initData and onResume ask the view model for data. The
 * observers in initObservable push the results into the sections and close the refresh or
 * load-more state. The page field is shared by all of them: it resets to 1 on refresh and resume,
 * grows by one per load more, and tells the follow observer whether to replace or append.
 */
package com.branono.memeshorts.home.ui.fragment

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import livebus.LiveEventBusApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentLibraryBinding
import com.branono.memeshorts.home.ui.section.HomeFollowSection
import com.branono.memeshorts.home.ui.section.HomeWatchHistorySection
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.github.luizgrp.sectionedrecyclerviewadapter.compat.SectionedRecyclerViewAdapterV2Compat
import kotlin.jvm.JvmField

@Route(path = "/home/fragment_library")
@AndroidEntryPoint
class LibraryFragment : Hilt_LibraryFragment<HomeFragmentLibraryBinding, HomeViewModel>() {
    /**
     * Created in initView with the history section added before the follow section, so history
     * renders on top.
     */
    var adapter: SectionedRecyclerViewAdapterV2Compat? = null

    var watchHistorySection: HomeWatchHistorySection? = null
    var followSection: HomeFollowSection? = null
    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null

    /**
     * One-based page of the latest request. The follow observer reads it when results arrive, so
     * it must still match the request that produced them.
     */
    var page: Int = 1
    /**
     * Starts true so onResume does nothing until initData has run once and cleared it. After that
     * every resume reloads from page 1.
     */
    var skipResumeRefresh = true
    override val layoutId: Int = R.layout.home_fragment_library

    fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        skipResumeRefresh = false
        viewModel.loadLibrary(page)
        viewModel.requestData(page)
    }

    override fun initObservable() {
        super.initObservable()
        // Each onRestart bus event reloads the library at the current page, leaving the follow
        // list and refresh state untouched.
        LiveEventBusApi.channel("onRestart", Activity::class.java).observe(viewLifecycleOwner) {
            viewModel.loadLibrary(page)
        }
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            // Only the first three history entries are shown
            if (it.size > 3) {
                watchHistorySection?.updateHistory(it.subList(0, 3), true)
            } else {
                watchHistorySection?.updateHistory(it, true)
            }
        }
        viewModel.followLiveData.observe(viewLifecycleOwner) {
            it?.let {
                val follow = it.follow
                val recommend = it.recommend
                // With no followed items, page 1 shows the recommend list instead and a later page
                // ends load more with no more data; the paging branch is skipped either way.
                if (follow.isNullOrEmpty()) {
                    // For example, after a load more moved page to 2 and the result held no follow
                    // items, only the load-more spinner is closed.
                    if (page != 1) {
                        binding.refreshLayout.finishLoadMore(true)
                        binding.refreshLayout.setNoMoreData(true)
                        return@observe
                    }
                    recommend?.let {
                        binding.refreshLayout.setNoMoreData(true)
                        followSection?.refreshData(it.toMutableList())
                    }
                    binding.refreshLayout.finishRefresh()
                    return@observe
                }

                // A page with fewer than 10 items is the last one, as in the recommend case.
                if (follow.size < 10) {
                    binding.refreshLayout.setNoMoreData(true)
                }

                if (page == 1) {
                    followSection?.refreshData(follow.toMutableList())
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore(true)
                    followSection?.appendData(follow.toMutableList())

                }
            }
        }

    }

    override fun initView() {
        super.initView()
        immersionBar.titleBar(binding.titleBar).init()
        adapter = SectionedRecyclerViewAdapterV2Compat()
        watchHistorySection = HomeWatchHistorySection()
        followSection = HomeFollowSection()
        adapter?.addSection(watchHistorySection)
        adapter?.addSection(followSection)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerView.setAdapter(adapter)
        adapter?.notifyDataSetChanged()
        binding.refreshLayout.setOnRefreshListener {
            // Clears the no-more-data flag before reloading, so load more works again after the
            // last page was reached.
            binding.refreshLayout.setNoMoreData(false)
            page = 1
            initData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so the follow observer sees a page above 1 and
            // appends instead of replacing.
            page++
            viewModel.requestData(page)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!skipResumeRefresh) {
            page = 1
            binding.refreshLayout.setNoMoreData(false)
            viewModel.loadLibrary(page)
            viewModel.requestData(page)
        }
    }
}
