/*
 * Shows the fallback screen for a search with no direct results: an empty-state block followed by
 * a paged list of similar books, both held in one ConcatAdapter. showSearchResult decides the
 * case. It passes non-empty results back through showSearchResultPage; otherwise it adds the empty
 * adapter and fills the popular adapter from searchSimilarList. Both adapters are built lazily,
 * kept in fields and added only when containsAdapter says they are absent, so repeated responses
 * never duplicate them. Load-more requests page + 1, and appendResults adds the rows and advances
 * page.
 */
package search.ui

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.display.Displayable
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding
import com.branono.memeshorts.mylist.model.bean.SearchResultBookListBean
import com.branono.memeshorts.mylist.ui.adapter.MyListSearchResultEmptyAdapter
import com.branono.memeshorts.mylist.ui.adapter.SearchMostPopularListAdapter
import com.therouter.TheRouter

/**
 * Similar books view.
 */
class SearchSimilarView(
    private val binding: MylistSearchListLayoutBinding,
    private var getSearchKey: () -> String,
    private var showSearchResultPage: (searchBookList: SearchResultBookListBean) -> Unit,
    private var onRequest: (searchKey: String, page: Int) -> Unit,
) : Displayable {

    private var emptyAdapter: MyListSearchResultEmptyAdapter? = null
    private var popularAdapter: SearchMostPopularListAdapter? = null
    /**
     * Rows appear in the order the adapters were added. In the shown calls ensureEmptyAdapter runs
     * before showPopular, so the empty block sits above the similar books.
     */
    private val concatAdapter = ConcatAdapter()
    private var page = 1

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = concatAdapter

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
        popularAdapter = null
        getSearchKey = { "" }
        onRequest = { _, _ -> }
    }

    override fun hide() {
        binding.root.visibility = View.GONE
    }

    /**
     * Takes a non-null bean and leaves page as it is; only the refresh listener sets page back to
     * 1.
     */
    fun showSearchResult(searchBookList: SearchResultBookListBean) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.resetNoMoreData()
        if (searchBookList.searchResultListBean.isNotEmpty()) {
            showSearchResultPage(searchBookList)
        } else {
            ensureEmptyAdapter()
            showPopular(searchBookList.searchSimilarList)
            // With 0 similar books the popular list is removed and this check also fires, leaving
            // only the empty block with load-more off.
            if (searchBookList.searchSimilarList.size < 20) {
                binding.smartRefreshLayout.finishRefreshWithNoMoreData()
            }
        }
    }

    fun appendResults(list: List<BookData>) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // page advances on every call, even for an empty list, since there is no null response to
        // skip.
        page++
        if (list.isNotEmpty()) {
            popularAdapter?.addAll(list)
        }
        // This check sits outside isNotEmpty, so an empty batch (size 0) also calls finishLoadMoreWithNoMoreData. It is a
        // no-op on popularAdapter if that adapter was never built.
        if (list.size < 20) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun clearAdapters() {
        // This takes a snapshot before removal; each removeAdapter call notifies its own rows.
        val adapters = concatAdapter.adapters.toList()
        // The adapters stay cached in their fields, so the next showSearchResult re-adds the same
        // instances.
        adapters.forEach { adapter ->
            concatAdapter.removeAdapter(adapter)
        }
    }

    fun disableRefreshAndLoad() {
        binding.smartRefreshLayout.finishRefresh(false)
        binding.smartRefreshLayout.finishLoadMore(false)
    }

    private fun ensureEmptyAdapter() {
        if (emptyAdapter == null) {
            emptyAdapter = MyListSearchResultEmptyAdapter()
        }
        // takeIf skips adding when the adapter is already attached, so calling this on every empty
        // response keeps a single empty block.
        emptyAdapter?.takeIf { !containsAdapter(it) }?.let {
            concatAdapter.addAdapter(it)
        }
    }

    private fun showPopular(list: List<BookData>) {
        if (list.isNotEmpty()) {
            if (popularAdapter == null) {
                popularAdapter = SearchMostPopularListAdapter().apply {
                    setOnDebouncedItemClick { adapter, _, position ->
                        val item = adapter.getItem(position) ?: return@setOnDebouncedItemClick
                        TheRouter.build("/watchplaylet/main")
                                .withString("bookId", item.bookId)
                                .withString("chapterId", item.chapterId)
                                .withInt("fromRecommend", if (item.isRecommend) 1 else 0).navigation()
                    }
                }
            }
            popularAdapter?.let { adapter ->
                adapter.submitList(list)
                if (!containsAdapter(adapter)) {
                    concatAdapter.addAdapter(adapter)
                }
            }
        } else {
            // Removes the popular list so no earlier one stays shown.
            removePopularAdapter()
        }
    }

    /**
     * Returns removeAdapter's result: false if the adapter was not attached, null if it was never
     * built; showPopular ignores it.
     */
    private fun removePopularAdapter(): Boolean? {
        return popularAdapter?.let { adapter ->
            concatAdapter.removeAdapter(adapter)
        }
    }

    private fun containsAdapter(adapter: RecyclerView.Adapter<*>): Boolean {
        return concatAdapter.adapters.contains(adapter)
    }
}
