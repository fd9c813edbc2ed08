/*
 * Drives a search screen's list, made of a search-history section and a book-results section
 * stacked in one ConcatAdapter on a RecyclerView. The owner passes in callbacks: search and
 * load-more call onRequest with a keyword and a page number, and the owner later hands the books
 * back through showSearchResults for a first page or appendSearchResults for a later one. The page
 * counter is shared by these paths: search and refresh set it to 1, and each arriving later page
 * raises it. Both result methods also close the refresh layout's spinners and mark "no more data"
 * when a page holds fewer than 20 books.
 */
package search.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout

import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.display.Displayable

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding
import com.branono.memeshorts.mylist.ui.adapter.HomeSearchHistoryAdapter
import com.branono.memeshorts.mylist.ui.adapter.SearchMostPopularListAdapter
import com.therouter.TheRouter

class SearchListController(
    private val binding: MylistSearchListLayoutBinding,
    private var getSearchKey: () -> String,
    private var onHistoryClearClick: () -> Unit,
    private var onHistoryItemClick: (String) -> Unit,
    private var onRequest: (String, Int) -> Unit
) : Displayable {

    /**
     * Both section adapters are created lazily on first use and then kept. Removing one from the
     * ConcatAdapter does not drop it, so it can be added back later.
     */
    private var recommendationAdapter: SearchMostPopularListAdapter? = null
    private var historyAdapter: HomeSearchHistoryAdapter? = null

    private val behaviorAdapter = ConcatAdapter()

    /**
     * One-based page counter. A refresh or a new search resets it to 1, and it is raised only when
     * a load-more page arrives.
     */
    private var page = 1

    init {
        // The pull-to-refresh gesture is off. The refresh listener below still resets the page if
        // a refresh is started some other way.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = behaviorAdapter

        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            onRefresh(refreshLayout)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(refreshLayout)
        }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the page after the last one loaded, so the first load-more asks for page 2.
        onRequest(getSearchKey(), page + 1)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Page 1 is requested directly here, whereas load-more asks for page + 1.
        page = 1
        onRequest(getSearchKey(), page)
    }

    private fun containsAdapter(adapter: RecyclerView.Adapter<*>) = behaviorAdapter.adapters.contains(adapter)

    private fun removePopularAdapter() = recommendationAdapter?.let {
        behaviorAdapter.removeAdapter(it)
    }

    /**
     * Clears all adapters from [ConcatAdapter]; each removeAdapter call notifies its own rows.
     */
    fun clearAdapters() {
        val oldAdapters = behaviorAdapter.adapters.toList()
        oldAdapters.forEach { adapter ->
            behaviorAdapter.removeAdapter(adapter)
        }
    }

    /**
     * 处理推荐列表点击事件
     *
     * @param _adapter BaseQuickAdapter<*, *> 适配器
     * @param _view View 视图
     * @param _position Int 位置
     */
    private fun OnRecommendationItemClick(_adapter: BaseQuickAdapter<*, *>, _view: View, _position: Int) {
        // A position with no item gives null, and the click is then ignored.
        val bookItem = _adapter.getItem(_position) as BookData?
        if (bookItem != null) {
            TheRouter.build("/watchplaylet/main")
                .withString("bookId", bookItem.bookId)
                .withString("chapterId", bookItem.chapterId)
                .withInt("fromRecommend", if (bookItem.isRecommend) 1 else 0)
                .navigation()
        }
    }

    /**
     * 显示推荐列表，列表为空时移除推荐列表
     *
     * @param list List<BookData> 推荐列表
     */
    private fun showRecommendationList(list: List<BookData>) {
        if (list.isNotEmpty()) {
            if (recommendationAdapter == null) {
                val localRecommendationAdapter = SearchMostPopularListAdapter()
                localRecommendationAdapter.setOnDebouncedItemClick { adapter, view, position ->
                    OnRecommendationItemClick(adapter, view, position)
                }
                recommendationAdapter = localRecommendationAdapter
            }

            // The list is submitted before the section is attached, and the containsAdapter check
            // keeps the same adapter from being added twice.
            recommendationAdapter?.let { adapter ->
                adapter.submitList(list)
                if (!containsAdapter(adapter)) {
                    behaviorAdapter.addAdapter(adapter)
                }
            }
        } else {
            removePopularAdapter()
        }
    }

    /**
     * Handles a later page from load-more. A null result changes nothing except closing the
     * spinners.
     */
    fun appendSearchResults(
        result: List<BookData>?
    ) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()

        result?.let { _list ->
            page++
            _list.takeIf { it.isNotEmpty() }?.let { books ->
                recommendationAdapter?.addAll(books)
            }

            // A full page is 20 books. A page of 19 or fewer ends paging, while exactly 20 leaves
            // load-more enabled.
            if (_list.size < 20) {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun showSearchResults(
        result: List<BookData>?
    ) {
        binding.smartRefreshLayout.finishRefresh()
        // This clears a "no more data" state left by an earlier search, so load-more works again
        // for the new results.
        binding.smartRefreshLayout.resetNoMoreData()

        //重置搜索历史列表
        refreshHistoryAdapter()

        result?.let { _list ->
            showRecommendationList(_list)

            if (_list.size < 20) {
                binding.smartRefreshLayout.finishRefreshWithNoMoreData()
            }
        }
    }

    override fun show() {
        binding.root.visibility = View.VISIBLE
    }

    override fun hide() {
        binding.root.visibility = View.GONE
    }

    fun disableRefreshAndLoad() {
        binding.smartRefreshLayout.finishRefresh(false)
        binding.smartRefreshLayout.finishLoadMore(false)
    }

    fun clearSearchHistory() {
        AppTextUtils.clearSearchHistory()
        historyAdapter?.let { behaviorAdapter.removeAdapter(it) }
    }

    private fun OnSearchHistoryItemClick(_text: String, _index: Int) {
        AppTextUtils.saveSearchKeyword(_text)
        onHistoryItemClick(_text)
    }

    private fun OnClearHistoryClick() {
        onHistoryClearClick()
    }

    fun refreshHistoryAdapter() {
        val list = AppTextUtils.searchHistory
        if (list.isNotEmpty()) {
            // An existing adapter is told to refresh its tags. Only when none exists is a new one
            // built with the clear and item-click handlers.
            historyAdapter?.refreshHistoryTags() ?: run {
                historyAdapter = HomeSearchHistoryAdapter(
                    { OnClearHistoryClick() },
                    { text, index -> OnSearchHistoryItemClick(text, index) }
                )
            }
            historyAdapter?.let { adapter ->
                if (!containsAdapter(adapter)) {
                    // Index 0 keeps the history section above the results, whatever order the
                    // sections were added in.
                    behaviorAdapter.addAdapter(0, adapter)
                    behaviorAdapter.notifyDataSetChanged()
                }
            }
        } else {
            historyAdapter?.let { behaviorAdapter.removeAdapter(it) }
        }
    }

    fun search(searchKey: String) {
        page = 1
        // Both sections are detached before the request. showSearchResults later re-adds history
        // and any non-empty results.
        clearAdapters()
        onRequest(searchKey, page)
    }

    override fun release() {
        // Detaching the adapter comes first. The owner's callbacks are then swapped for no-ops, so
        // any later refresh, load-more or history click reaches nothing, and the controller no
        // longer holds the passed-in lambdas.
        binding.recyclerView.adapter = null
        // 用空实现替换外部回调
        getSearchKey = { "" }
        onHistoryClearClick = {}
        onHistoryItemClick = {}
        onRequest = { _, _ -> }
    }
}
