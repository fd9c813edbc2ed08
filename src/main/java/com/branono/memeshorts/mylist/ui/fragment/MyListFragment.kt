/*
 * Builds the list tab page: a ViewPager with one MyListChannelFragment per entry in tabs, a
 * TabLayout whose labels come from the same list, and a search header. Each text change in the
 * header is posted on an event bus channel. Injection comes from the Hilt base class.
 */
package com.branono.memeshorts.mylist.ui.fragment

import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.MylistFragmentLayoutBinding
import com.branono.memeshorts.mylist.model.bean.TabInfo
import com.branono.memeshorts.mylist.ui.adapter.MyListFragmentAdapter
import com.branono.memeshorts.mylist.viewmodel.MyListViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi

/**
 * Main tab 2: a search box over two pages, watch history (tabType 1) and the followed dramas
 * (tabType 2), each a MyListChannelFragment.
 */
@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment<MylistFragmentLayoutBinding, MyListViewModel>() {

    /**
     * Lazy so getString runs only once the fragment has a context, at first use in initView. List
     * order sets page order: position 0 is tabType 1.
     */
    private val tabs by lazy {
        listOf(
            TabInfo("FOLLOWING", 1, getString(R.string.mylist_tab_history)),
            TabInfo("MY_LIST", 2, getString(R.string.mylist_tab_my_list))
        )
    }

    override val layoutId: Int
        get() = R.layout.mylist_fragment_layout

    override fun isNotPad(): Boolean = false

    override fun getBackgroundColor(): Int = R.color.common_page_color

    override fun initView() {
        super.initView()
        immersionBar.statusBarView(binding.statusView).init()
        binding.searchHeader.setSearchIconImage(R.mipmap.meme_common_ic_search_white)
        binding.viewPager.adapter =
            MyListFragmentAdapter(this, tabs.map { MyListChannelFragment.newInstance(it.tabType) })
        // The label lookup by position relies on the adapter's pages keeping the same order as
        // tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabs[position].title
        }.attach()
    }

    override fun initListener() {
        super.initListener()
        // Every page filters the dramas it has loaded by the typed name.
        binding.searchHeader.setAfterTextChanged {
            // Posts the header's whole current text, not the change, on a String channel;
            // listeners must use the same key and type to receive it.
            LiveEventBusApi.channel("event_my_list_search_key", String::class.java)
                .post(binding.searchHeader.editTextContent)
        }
    }
}
