/*
 * Runs the home tab: a search button, a pager built from the home bits, and a continue-watching
 * bar for the last watch record. The bits come from the splash preload service or from the view
 * model, and both paths reach setupPages through bitsLiveData. Each new value rebuilds the adapter
 * and tab mediator. A home-tab double-tap event asks the visible channel page to scroll up or
 * refresh. onScrolled toggles the bar from the children's scroll states.
 */
package com.branono.memeshorts.home.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.callback.RecyclerScrollListener
import com.branono.memeshorts.common.contract.IHomePagePreLoadService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.home.R
import com.branono.memeshorts.home.databinding.HomeFragmentHomeBinding
import com.branono.memeshorts.home.model.bean.HomeBitsData
import com.branono.memeshorts.home.model.bean.TabDetail
import com.branono.memeshorts.home.ui.adapter.ChannelFragmentAdapter
import com.branono.memeshorts.home.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.therouter.TheRouter
import com.therouter.router.Autowired
import config.ApiConfig
import dagger.hilt.android.AndroidEntryPoint
import ext.clickDebounce
import livebus.LiveEventBusApi

/**
 * Home tab: one page per label of the home bits. A label with several page keys is a rank list,
 * any other label a channel feed. The children report their list scrolling here.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentHomeBinding, HomeViewModel>(), RecyclerScrollListener {

    @Autowired
    @JvmField
    var userInfoService: IUserinfoService? = null

    /**
     * Kept so the old mediator can be detached before each rebuild and again when the view is
     * destroyed.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override val layoutId: Int = R.layout.home_fragment_home

    override fun initView() {
        super.initView()
        // Opens the search screen by its router path.
        binding.ivSearch.clickDebounce {
            TheRouter.build("/mylist/activity_search").navigation()
        }
    }

    override fun initObservable() {
        super.initObservable()
        // Tied to the view lifecycle, so no page rebuild runs after the view is gone. A null value
        // is ignored. Every non-null value replaces all pages.
        viewModel.bitsLiveData.observe(viewLifecycleOwner) { bits ->
            bits?.let { setupPages(it.labels) }
        }
        // A tap while the fragment is not resumed is dropped. When the current page is a rank
        // list, or there is no adapter yet, the safe cast gives null and nothing happens.
        LiveEventBusApi.objectChannel<Any>("home_tab_double_tap").observe(viewLifecycleOwner) { _ ->
            if (isResumed) (currentPage() as? ChannelFragment)?.scrollToTopOrRefresh()
        }
    }

    override fun initData() {
        super.initData()
        // The splash may have fetched the bits already; otherwise they are fetched now.
        val preLoaded = TheRouter.get(IHomePagePreLoadService::class.java)?.getPreLoadedData() as? HomeBitsData
        // Setting the value here fires the observer registered in initObservable, so the preloaded
        // and fetched paths both end in setupPages.
        if (preLoaded != null) {
            viewModel.bitsLiveData.value = preLoaded
        } else {
            viewModel.fetchHomeBits()
        }
        // The bar stays hidden until a record arrives. A missing book name is shown as empty and a
        // missing chapter order as 1; for example, a null name and a null order format as "" and
        // 1.
        viewModel.fetchLastWatchRecord { record ->
            binding.tvContinue.text = getString(R.string.home_continue_watching, record.bookName.orEmpty(), record.chapterOrder ?: 1)
            binding.tvContinue.visibility = View.VISIBLE
            binding.tvContinue.clickDebounce {
                TheRouter.build("/watchplaylet/main")
                    .withInt("bookId", record.bookId)
                    .withInt("chapterId", record.chapterId)
                    .navigation()
            }
        }
    }

    private fun setupPages(labels: List<TabDetail>) {
        // isOne is true only when there is exactly one label. The index passed to each page is its
        // pager position.
        val pages = labels.mapIndexed { index, tab -> createPage(tab, labels.size == 1, index) }
        // Detached before the adapter is swapped, so the old mediator stops syncing tabs with the
        // replaced adapter.
        tabLayoutMediator?.detach()
        binding.viewPager.adapter = ChannelFragmentAdapter(this, pages)
        // Keeps every page alive offscreen. An empty label list would give 0, which ViewPager2
        // rejects, so the limit is raised to 1.
        binding.viewPager.offscreenPageLimit = pages.size.coerceAtLeast(1)
        // Titles are read from the same labels list by position, so tabs line up with the pages
        // built above.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = labels[position].title
        }.also { it.attach() }
        // Pending app-link actions wait until the home page has its content.
        ApiConfig.setHomeLoaded(true)
    }

    private fun createPage(tab: TabDetail, isOne: Boolean, index: Int): Fragment {
        // A tab with two page keys becomes a rank list. A tab with one key or none becomes a
        // channel feed.
        return if (tab.pageKeys.size > 1) {
            HomeRankListFragment.newInstance(tab).also { it.setListener(this) }
        } else {
            // Both kinds of page report to this fragment, through different setters, so onScrolled
            // hears from every tab.
            ChannelFragment.newInstance(tab, isOne, index).also { it.setPageScrollStateChangeListener(this) }
        }
    }

    private fun currentPage(): Fragment? {
        // Null before the first setupPages. getOrNull also covers a currentItem past the end of
        // the list.
        val adapter = binding.viewPager.adapter as? ChannelFragmentAdapter ?: return null
        return adapter.fragments.getOrNull(binding.viewPager.currentItem)
    }

    /**
     * The continue-watching bar steps aside while a child list scrolls and comes back when it
     * rests.
     */
    override fun onScrolled(recyclerView: RecyclerView, i: Int) {
        // Without text no record has arrived, so the bar must not be shown.
        if (binding.tvContinue.text.isNullOrEmpty()) return
        binding.tvContinue.visibility = if (i == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding's views go away with the view, so the mediator is unhooked from them here.
        tabLayoutMediator?.detach()
    }
}
