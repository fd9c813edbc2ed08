/*
 * Shows the books of one tab, chosen by tabType, in a vertical list and opens the player route
 * when a book is tapped. initData asks the view model for page 1. The followBooks observer then
 * replaces the list when page is 1 or appends to it otherwise, and it adds every received book to
 * bookList. bookList is the source for local search: a search-key event filters it by name and
 * passes the result to the adapter. A refresh event that carries this tab's type reloads page 1.
 */
package com.branono.memeshorts.mylist.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.MylistFragmentChannelLayoutBinding
import com.branono.memeshorts.mylist.ui.adapter.MyListChannelFragmentAdapter
import com.branono.memeshorts.mylist.viewmodel.MyListViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi

@AndroidEntryPoint
class MyListChannelFragment : Hilt_MyListChannelFragment<MylistFragmentChannelLayoutBinding, MyListViewModel>() {

    /**
     * Stays 1 until initView reads the value that newInstance stored.
     */
    private var tabType: Int = 1
    /**
     * The followBooks observer reads this to choose between replacing and appending, so it must be
     * set before each load.
     */
    private var page: Int = 1
    /**
     * Holds the books received so far. The search-key event filters this list locally instead of
     * asking the view model again.
     */
    private val bookList = mutableListOf<BookData>()
    private var adapter:MyListChannelFragmentAdapter ?= null

    override fun initView() {
        super.initView()
        rootView?.findViewById<View>(R.id.root_layout)?.background = null

        val bundle = arguments
        // All list setup depends on the arguments. Without them adapter stays null and the later
        // adapter calls do nothing.
        bundle?.let {

            tabType = it.getInt(TAB_TYPE_KEY)

            binding.srRefresh.setEnableRefresh(false)
            binding.srRefresh.setEnableLoadMore(false)

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = layoutManager

            adapter = MyListChannelFragmentAdapter()
            adapter?.setOnDebouncedItemClick { bindingAdapter, view, position ->
                val item = bindingAdapter.getItem(position)
                if (item is BookData) {
                    TheRouter.build("/watchplaylet/main")
                        .withString("bookId", item.bookId)
                        .withString("chapterId", item.chapterId)
                        .withInt("fromRecommend", if (item.isRecommend) 1 else 0)
                        .navigation()
                }
            }
            binding.recyclerView.adapter = adapter

            (binding.recyclerView as? RecyclerView)?.apply {
                setHasFixedSize(true)
                // Keeps up to 10 off-screen rows before they are recycled.
                setItemViewCacheSize(10)

            }

        }

    }
    override val layoutId: Int
        get() = R.layout.mylist_fragment_channel_layout

    override fun initData() {
        super.initData()
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        viewModel.loadTabBooks(tabType, page)
    }

    private fun showBooks(data: List<BookData>) {
        // The observer refills bookList right after this call, so after a first-page result it
        // holds only that page, even when the page is empty.
        bookList.clear()
        if (data.isEmpty()) {
            showEmpty(getString(R.string.common_no_data))
            return
        }
        hideEmpty()
        adapter?.submitList(data)

    }
    private fun appendBooks(data: List<BookData>) {
        adapter?.addAll(data)
    }

    override fun initListener() {
        super.initListener()
        binding.srRefresh.setOnRefreshListener {
            page = 1
            loadPage(1)
        }
        binding.srRefresh.setOnLoadMoreListener {
            // The field is raised before the request so the observer sees a value above 1 and
            // appends. For example, it becomes 2 after the first load-more.
            page++
            loadPage(page)
        }
    }

    override fun initObservable() {
        super.initObservable()

        viewModel.apply {

            followBooks.observe(this@MyListChannelFragment) {

                if (page == 1) {
                    showBooks(it)
                } else {
                    appendBooks(it)
                }

                bookList.addAll(it)

            }
            // On failure, both the refresh and load-more indicators stop in a failed state and the
            // list stays as it was.
            followError.observe(this@MyListChannelFragment) {
                binding.srRefresh.finishRefresh(false)
                binding.srRefresh.finishLoadMore(false)
            }
        }

        LiveEventBusApi.channel("event_my_list_search_key", String::class.java).observe(this) {
            val searchKey = it
            val showList =
                if (searchKey.isNullOrEmpty()) {
                    bookList
                } else {
                    // Matches bookName without regard to case. For example, the key "love" keeps
                    // "Lovely Day". A null or empty key shows the full bookList again.
                    bookList.filter {
                        it.bookName.contains(searchKey, ignoreCase = true)
                    }
                }
            adapter?.updateKeyWordAndData(searchKey,showList)
        }

        LiveEventBusApi.channel("event_my_list_need_refresh_data", Int::class.java).observe(this) {
            // Every instance of this fragment observes the same channel, so only the one whose tab
            // type matches reloads.
            if(it == tabType){
                loadPage(1)
            }
        }

    }

    override fun isNotPad(): Boolean = false

    override fun getBackgroundColor(): Int = R.color.common_page_color

    companion object {
        const val TAB_TYPE_KEY = "tabType"

        /**
         * Stores tabType in the arguments bundle so initView can read it back under TAB_TYPE_KEY.
         */
        fun newInstance(tabType: Int): MyListChannelFragment {
            return MyListChannelFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAB_TYPE_KEY, tabType)
                }
            }
        }
    }


}
