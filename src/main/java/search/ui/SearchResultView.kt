/*
 * Shows the paged search results for the current key in a SmartRefreshLayout and opens the player
 * screen when a result is tapped. The owner provides the key and onRequest. This view requests
 * page 1 on search or refresh and the next page on load-more, and the owner returns responses
 * through showResults or appendResults. An empty first page is passed to showResultListEmptyPage
 * instead of being shown here.
 */
package search.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.display.Displayable
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding
import com.branono.memeshorts.mylist.model.bean.SearchResultBookListBean
import com.branono.memeshorts.mylist.ui.adapter.MyListSearchResultListAdapter
import com.therouter.TheRouter

/**
 * Search results view.
 */
class SearchResultView(
    private val binding: MylistSearchListLayoutBinding,
    private var getSearchKey: () -> String,
    private var onSearchResultListItemClick: (bookData: BookData) -> Unit,
    private var showResultListEmptyPage: (searchBookList: SearchResultBookListBean) -> Unit,
    private var onRequest: (searchKey: String, page: Int) -> Unit,
) : Displayable {

    private var adapter: MyListSearchResultListAdapter? = null
    private var page = 1

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.setHasFixedSize(true)
        adapter = MyListSearchResultListAdapter().apply {
            setOnDebouncedItemClick { adapter, _, position ->
                val item = adapter.getItem(position) ?: return@setOnDebouncedItemClick
                // Navigation runs before onSearchResultListItemClick is called; fromRecommend is
                // sent as 1 when the item is a recommendation and 0 otherwise.
                TheRouter.build("/watchplaylet/main")
                        .withString("bookId", item.bookId)
                        .withString("chapterId", item.chapterId)
                        .withInt("fromRecommend", if (item.isRecommend) 1 else 0).navigation()
                onSearchResultListItemClick(item)
            }
        }
        binding.recyclerView.adapter = adapter
        // The refresh listener restarts at page 1. The load-more listener requests the page after the last one loaded, so page only grows until
        // a refresh or a new search resets it.
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            onRequest(getSearchKey(), page)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            onRequest(getSearchKey(), page + 1)
        }
    }

    override fun show() {
        binding.root.visibility = View.VISIBLE
    }

    override fun release() {
        binding.recyclerView.adapter = null
        getSearchKey = { "" }
        // onSearchResultListItemClick keeps its value, but with the adapter detached no further
        // taps reach it.
        onRequest = { _, _ -> }
        showResultListEmptyPage = {}
    }

    override fun hide() {
        binding.root.visibility = View.GONE
    }

    fun showResults(searchBookList: SearchResultBookListBean?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.resetNoMoreData()
        searchBookList ?: return
        // An empty page leaves the adapter's current items in place; only showResultListEmptyPage
        // receives the bean.
        if (searchBookList.searchResultListBean.isNotEmpty()) {
            adapter?.updateKeyWordAndData(getSearchKey(), searchBookList.searchResultListBean)
            // A first page of 1 to 19 items calls finishRefreshWithNoMoreData. An empty page never reaches this check.
            if (searchBookList.searchResultListBean.size < 20) {
                binding.smartRefreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            showResultListEmptyPage(searchBookList)
        }
    }

    fun appendResults(searchBookList: SearchResultBookListBean?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        searchBookList ?: return
        // page advances on every non-null response, including an empty one. The no-more-data state
        // set below then blocks further load-more until showResults resets it.
        page++
        if (searchBookList.searchResultListBean.isNotEmpty()) {
            adapter?.addAll(searchBookList.searchResultListBean)
        }
        // This check sits outside isNotEmpty, so an empty batch (size 0) also calls finishLoadMoreWithNoMoreData.
        if (searchBookList.searchResultListBean.size < 20) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun search(searchKey: String) {
        page = 1
        // The old list is cleared before the request, so stale rows are not shown while the first
        // page loads; the no-more-data state is cleared later, in showResults.
        adapter?.submitList(arrayListOf())
        onRequest(searchKey, page)
    }

    fun clearResults() {
        adapter?.submitList(arrayListOf())
    }

    fun disableRefreshAndLoad() {
        // Passing false ends both indicators as unsuccessful without touching page or the list.
        binding.smartRefreshLayout.finishRefresh(false)
        binding.smartRefreshLayout.finishLoadMore(false)
    }
}
