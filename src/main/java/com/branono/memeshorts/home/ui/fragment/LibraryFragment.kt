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
class LibraryFragment : BaseFragment<HomeFragmentLibraryBinding, HomeViewModel>() {
    var adapter: SectionedRecyclerViewAdapterV2Compat? = null

    var watchHistorySection: HomeWatchHistorySection? = null
    var followSection: HomeFollowSection? = null
    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null

    var page: Int = 1
    /**
     * Starts true so that onResume does nothing until initData has run once. After that, every
     * resume reloads both the library and the follow data.
     */
    var skipResumeRefresh = true
    override fun getLayoutId(): Int {
        return R.layout.home_fragment_library
    }

    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initData() {
        super.initData()
        skipResumeRefresh = false
        getViewModel().loadLibrary(page)
        getViewModel().requestData()
    }

    override fun initObserver() {
        super.initObserver()
        // Each "onRestart" event reloads the library for the current page, without requesting
        // follow data.
        LiveEventBusApi.channel("onRestart", Activity::class.java).observe(this) {
            getViewModel().loadLibrary(page)
        }
        getViewModel().getHistoryLiveData().observe(this) {
            // Only the first three history entries are shown
            if (it.size > 3) {
                var list1 = it.subList(0, 3)
                watchHistorySection?.updateHistory(list1, true)
            } else {
                watchHistorySection?.updateHistory(it, true)
            }
        }
        getViewModel().getFollowLiveData().observe(this) {
            it?.let {
                val follow = it.follow
                val recommend = it.recommend
                // With no followed items, the recommend list is shown instead and the paging
                // branch is skipped, whatever the page.
                if (follow.isNullOrEmpty()) {
                    recommend?.let {
                        getBinding().refreshLayout.a(true)
                        followSection?.refreshData(it)
                        getBinding().refreshLayout.u()
                    }
                    return@observe
                }

                // A page with fewer than 10 items gets the same a(true) call as the recommend
                // case.
                if (follow.size < 10) {
                    getBinding().refreshLayout.a(true)
                }

                // Page 1 replaces the follow section's data. Later pages are appended to it.
                if (page == 1) {
                    followSection?.refreshData(follow)
                    getBinding().refreshLayout.u()
                } else {
                    getBinding().refreshLayout.s(true)
                    followSection?.appendData(follow)

                }
            }
        }

    }

    override fun initView() {
        super.initView()
        getStatusBar().Y2(getBinding().titleBar).b1()
        adapter = SectionedRecyclerViewAdapterV2Compat()
        watchHistorySection = HomeWatchHistorySection()
        followSection = HomeFollowSection()
        // Sections are added in this order, so watch history sits above the follow list.
        adapter?.c(watchHistorySection)
        adapter?.c(followSection)
        getBinding().recyclerView.setLayoutManager(LinearLayoutManager(activity))
        getBinding().recyclerView.setAdapter(adapter)
        adapter?.notifyDataSetChanged()
        getBinding().refreshLayout.r {
            getBinding().refreshLayout.a(true)
            // Resetting to page 1 first makes the next follow response replace the list rather
            // than append to it.
            page = 1
            initData()
        }
        getBinding().refreshLayout.p {
            // The page is advanced before the request, so its response takes the append branch.
            page++
            getViewModel().requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!skipResumeRefresh) {
            getViewModel().loadLibrary(page)
            getViewModel().requestData()
        }
    }
}
