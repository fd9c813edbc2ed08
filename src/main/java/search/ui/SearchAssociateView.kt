/*
 * Shows a paged list of keyword suggestions for the current search key inside a SmartRefreshLayout
 * and passes the chosen keyword back to its owner. The owner supplies the key and the request
 * callback. This view calls onRequest from search, pull-to-refresh and load-more, and the owner
 * feeds responses back through showResults for page 1 and appendResults for later pages. The page
 * counter advances only when appendResults receives a response, so load-more keeps asking for the
 * page after the last one appended.
 */
package search.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.display.Displayable
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding
import com.branono.memeshorts.mylist.model.bean.SearchBookListBean
import com.branono.memeshorts.mylist.ui.adapter.MyListSearchAssociateAdapter

/**
 * Search associate view.
 */
class SearchAssociateView(
    private val binding: MylistSearchListLayoutBinding,
    private var getSearchKey: () -> String,
    private var onSelectKeyword: (keyword: String) -> Unit,
    private var onRequest: (searchKey: String, page: Int) -> Unit,
) : Displayable {

    private var adapter: MyListSearchAssociateAdapter? = null
    private var page = 1

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.setHasFixedSize(true)
        adapter = MyListSearchAssociateAdapter().apply {
            // The state-view flag starts false here and is later set from bookList.isEmpty() in
            // showResults.
            isStateViewEnable = false
            setStateViewLayout(binding.root.context, R.layout.common_empty_layout)
            setOnDebouncedItemClick { adapter, _, position ->
                val item = adapter.getItem(position) ?: return@setOnDebouncedItemClick
                // The tapped book name is stored as a saved keyword first and then passed to
                // onSelectKeyword; a tap on a position with no item does nothing.
                AppTextUtils.saveSearchKeyword(item.bookName)
                onSelectKeyword(item.bookName)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            onRequest(getSearchKey(), page)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // page is not raised here: with page 3 this asks for 4, and page becomes 4 only when
            // appendResults gets a non-null response, so after a failed load the next load-more
            // asks for 4 again.
            onRequest(getSearchKey(), page + 1)
        }
    }

    override fun show() {
        binding.root.visibility = View.VISIBLE
    }

    override fun release() {
        binding.recyclerView.adapter = null
        // The callbacks become no-ops, so refresh or load-more events after release call nothing
        // in the owner, and getSearchKey then yields an empty key.
        getSearchKey = { "" }
        onSelectKeyword = {}
        onRequest = { _, _ -> }
    }

    override fun hide() {
        binding.root.visibility = View.GONE
    }

    fun showResults(searchBookList: SearchBookListBean?) {
        // The refresh indicator is stopped and the no-more-data state is cleared before the null
        // check, so a null response still ends the refresh.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.resetNoMoreData()
        searchBookList ?: return
        val bookList = searchBookList.bookList
        // A null bookList leaves the current list and state-view flag unchanged. An empty one sets the
        // flag to true and submits nothing.
        if (bookList != null) {
            adapter?.isStateViewEnable = bookList.isEmpty()
            adapter?.updateKeyWordAndData(getSearchKey(), bookList)
            // Twenty is treated as the full page size: a first page of 12 items turns load-more
            // off, while 20 items leave it on.
            if (bookList.size < 20) {
                binding.smartRefreshLayout.finishRefreshWithNoMoreData()
            }
        }
    }

    fun appendResults(searchBookList: SearchBookListBean?) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        searchBookList ?: return
        page++
        if (searchBookList.bookList.isNotEmpty()) {
            adapter?.addAll(searchBookList.bookList)
        }
        // This check sits outside isNotEmpty, so an empty batch (size 0) also calls finishLoadMoreWithNoMoreData.
        if (searchBookList.bookList.size < 20) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun search(searchKey: String) {
        page = 1
        adapter?.submitList(arrayListOf())
        onRequest(searchKey, page)
    }

    fun clearResults() {
        adapter?.submitList(arrayListOf())
    }

    fun disableRefreshAndLoad() {
        binding.smartRefreshLayout.finishRefresh(false)
        binding.smartRefreshLayout.finishLoadMore(false)
    }
}
