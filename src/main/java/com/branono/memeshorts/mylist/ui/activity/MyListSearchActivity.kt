/*
 * Activity for a search screen with four panels: recommendations and history, live associate
 * suggestions, search results, and an empty-result view with similar items. Only one panel is
 * visible at a time, chosen by switchState. Each panel is built with callbacks that read the
 * header text, start a search, or ask the view model for data, with type 1 and other values going
 * to different loads. onPrepare routes each view model stream back to its panel. Typing moves
 * between the recommend and associate panels, and doSearch shows the result panel; all panels are
 * released in onDestroy.
 */
package com.branono.memeshorts.mylist.ui.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.display.Displayable
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.network.error.RetrofitException
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.common.view.BasicConfirmDialog
import com.branono.memeshorts.mylist.R
import com.branono.memeshorts.mylist.databinding.MylistActivitySearchLayoutBinding
import com.branono.memeshorts.mylist.model.bean.SearchResultBookListBean
import com.branono.memeshorts.mylist.viewmodel.MyListViewModel
import dagger.hilt.android.AndroidEntryPoint
import ext.clickDebounce
import search.ui.SearchAssociateView
import search.ui.SearchListController
import search.ui.SearchResultView
import search.ui.SearchSimilarView

@AndroidEntryPoint
class MyListSearchActivity : Hilt_MyListSearchActivity<MylistActivitySearchLayoutBinding, MyListViewModel>() {

    /**
     * Panels are null until the init methods in onInitView run, so every call goes through ?. and
     * does nothing before then.
     */
    private var recommendListView: SearchListController? = null
    private var associateListView: SearchAssociateView? = null
    private var searchResultListView: SearchResultView? = null
    private var searchResultEmptyView: SearchSimilarView? = null

    /**
     * Index into stateViews of the visible panel; only switchState changes it.
     */
    private var currentState: Int = 0

    // View shown per state: 0 recommend, 1 associate, 2 search result, 3 empty result
    private val stateViews: Map<Int, () -> Displayable?> = mapOf(
        0 to { recommendListView },
        1 to { associateListView },
        2 to { searchResultListView },
        3 to { searchResultEmptyView },
    )

    override val layoutId: Int
        get() = R.layout.mylist_activity_search_layout

    fun isBackEnabled(): Boolean{
        return false
    }

    override fun onInitView() {
        super.onInitView()
        val bgImage = findViewById<ImageView>(R.id.iv_bg)
        bgImage.setImageResource(R.mipmap.main_bg)
        immersionBar
            .statusBarView(binding.statusView)
            .init()

        binding.searchHeader
            .setLogoImage(R.mipmap.meme_ic_back)
            .setSearchIconImage(R.mipmap.meme_common_ic_search_white)

        // Panels are built before switchState so that the stateViews lookups find them;
        // initRecommendList also starts the first recommend load.
        initRecommendList()
        initAssociateList()
        initSearchResultList()
        initSearchResultEmptyView()

        switchState(0)
        binding.searchHeader.showKeyboard()
    }

    override fun onPrepare() {
        super.onPrepare()

        // Each panel listens to three streams: one replaces its content, one appends to it, and
        // the error stream turns off its refresh and load-more.
        viewModel.recommendBooks.observe(this) { data ->
            recommendListView?.showSearchResults(data)
        }
        viewModel.dramaBooks.observe(this) { data ->
            recommendListView?.appendSearchResults(data)
        }
        viewModel.dramaError.observe(this) {
            recommendListView?.disableRefreshAndLoad()
        }
        viewModel.searchBooks.observe(this) { data ->
            associateListView?.showResults(data)
        }
        viewModel.searchBookList.observe(this) { data ->
            associateListView?.appendResults(data)
        }
        viewModel.searchBookListError.observe(this) {
            associateListView?.disableRefreshAndLoad()
        }
        viewModel.searchResults.observe(this) { data ->
            searchResultListView?.showResults(data)
        }
        viewModel.pagedSearchResults.observe(this) { data ->
            searchResultListView?.appendResults(data)
        }
        viewModel.searchResultsError.observe(this) {
            searchResultListView?.disableRefreshAndLoad()
        }
        viewModel.keywordSearchResults.observe(this) { data ->
            searchResultEmptyView?.showSearchResult(data)
        }
        // This stream carries a wrapper, and only its searchSimilarList is appended.
        viewModel.filteredSearchResults.observe(this) { data ->
            searchResultEmptyView?.appendResults(data.searchSimilarList)
        }
        viewModel.keywordSearchError.observe(this) {
            searchResultEmptyView?.disableRefreshAndLoad()
        }
    }

    override fun onInitListener() {
        super.onInitListener()

        // Every text change goes through onSearchInputChanged; only the keyboard search action
        // saves the keyword, while taps inside the panels call doSearch directly without saving.
        binding.searchHeader.setOnLogoClick { finish() }
        binding.searchHeader.setAfterTextChanged {
            onSearchInputChanged()
        }
        binding.searchHeader.setOnSearchAction {
            AppTextUtils.saveSearchKeyword(it)
            doSearch(it)
        }
    }

    /**
     * History is cleared through the recommend panel only when the user confirms; cancelling
     * leaves it as it is.
     */
    private fun showClearHistoryDialog(){
        val dialog =
            BasicConfirmDialog.newInstance(AppTextUtils.getString2(com.branono.memeshorts.common.R.string.home_search_delete_dialog_title_str))
        dialog.setOnConfirm {
            recommendListView?.clearSearchHistory()
        }
        dialog.show(
            supportFragmentManager,
            "NormalConfirmDialog_ClearCache"
        )
    }

    /**
     * An empty keyword only shows a toast and returns, so the visible panel and header stay
     * unchanged. Any error from showing the toast is swallowed.
     */
    private fun doSearch(keyword: String, needShowSearchResultListBean: SearchResultBookListBean? = null) {
        if (keyword.isEmpty()) {
            val gravity = ToastUtil.defaultGravity()
            val xOffset = ToastUtil.defaultXOffset()
            val yOffset = ToastUtil.defaultYOffset()
            val context = ApplicationContextHolder.applicationContext
            try {
                ToastUtil.makeToast(
                    context,
                    context.getString(R.string.mylist_search_key_text_empty_tips),
                    Toast.LENGTH_SHORT,
                    gravity,
                    xOffset,
                    yOffset
                ).show()
            } catch (e: Exception) {
                // Failing to show the toast is ignored
            }
            return
        }

        // The header text is set before switchState(2). If the header's text listener runs on this
        // assignment and switches to the associate panel, the later switchState(2) still leaves
        // the result panel on screen.
        binding.searchHeader.editTextContent = keyword
        binding.searchHeader.clearFocus()
        binding.searchHeader.clearSearchFocus()
        binding.searchHeader.hideKeyboard()

        // A given bean, passed from the similar panel, is shown directly without a new request;
        // otherwise the result panel runs its own search for the keyword.
        if (needShowSearchResultListBean != null && searchResultListView != null) {
            searchResultListView?.showResults(needShowSearchResultListBean)
        } else {
            searchResultListView?.search(keyword)
        }

        switchState(2)
        // Refreshes the recommend panel's history so a keyword saved by the search action shows up
        // on return to state 0.
        recommendListView?.refreshHistoryAdapter()
    }

    /**
     * Called back from the result panel: clears the associate and result panels, gives the bean to
     * the empty-result view, and shows it as state 3.
     */
    private fun showSearchResult(bookInfoBean: SearchResultBookListBean) {
        associateListView?.clearResults()
        searchResultListView?.clearResults()
        searchResultEmptyView?.showSearchResult(bookInfoBean)
        switchState(3)
    }

    private fun switchState(type: Int) {
        // Because currentState starts at 0, the switchState(0) call in onInitView returns here, so
        // show() is never called on the recommend view at startup.
        if (type == currentState) return
        // Hides the old panel before showing the new one; for example, 2 to 3 hides the results
        // and shows the empty-result view.
        stateViews[currentState]?.invoke()?.hide()
        stateViews[type]?.invoke()?.show()
        currentState = type
    }

    /**
     * Example: typing "ab" starts an associate search and shows state 1. Clearing the text to ""
     * empties three panels and returns to state 0, while the recommend panel keeps its content.
     */
    private fun onSearchInputChanged() {
        val keyword = binding.searchHeader.editTextContent
        if (keyword.isNotEmpty()) {
            associateListView?.search(keyword)
            switchState(1)
        } else {
            associateListView?.clearResults()
            searchResultListView?.clearResults()
            searchResultEmptyView?.clearAdapters()
            switchState(0)
        }
    }

    /**
     * Callbacks in order: current header text, a selected suggestion runs doSearch, and a loader
     * that picks the view model call by type.
     */
    private fun initAssociateList() {
        associateListView = SearchAssociateView(
            binding.searchAssociateList,
            { binding.searchHeader.editTextContent },
            { keyword -> doSearch(keyword) },
            { keyword, type ->
                if (type == 1) viewModel.loadSearchBooks(keyword, type)
                else viewModel.loadSearchBookList(keyword, type)
            }
        )
    }

    /**
     * The second callback sends the current header text and the item's bookId to updateBookStatus;
     * the third switches to the empty-result view with the given bean.
     */
    private fun initSearchResultList() {
        searchResultListView = SearchResultView(
            binding.searchResultList,
            { binding.searchHeader.editTextContent },
            { bookInfo -> viewModel.updateBookStatus(binding.searchHeader.editTextContent, bookInfo.bookId) },
            { bookInfoBean -> showSearchResult(bookInfoBean) },
            { keyword, type ->
                if (type == 1) viewModel.loadSearchResults(keyword, type)
                else viewModel.loadPagedSearchResults(keyword, type)
            }
        )
    }

    /**
     * Choosing an item here reruns doSearch with the current text plus the bean, so the bean's
     * results are shown in the result panel.
     */
    private fun initSearchResultEmptyView() {
        searchResultEmptyView = SearchSimilarView(
            binding.searchResultLayoutEmpty,
            { binding.searchHeader.editTextContent },
            { bean -> doSearch(binding.searchHeader.editTextContent, bean) },
            { keyword, type ->
                if (type == 1) viewModel.loadKeywordSearchResults(keyword, type)
                else viewModel.loadFilteredSearchResults(keyword, type)
            }
        )
    }

    /**
     * The loader ignores the keyword because the recommend loads take only the type.
     */
    private fun initRecommendList() {
        recommendListView = SearchListController(
            binding.searchRecommendList,
            { binding.searchHeader.editTextContent },
            { showClearHistoryDialog() },
            { keyword -> doSearch(keyword) },
            { _, type ->
                if (type == 1) viewModel.loadRecommendBooks(type)
                else viewModel.loadDramaBooks(type)
            }
        )
        // Starts the first recommend request with an empty keyword.
        recommendListView?.search("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases each panel after super.onDestroy; panels that were never built are skipped.
        stateViews.values.forEach { it.invoke()?.release() }
    }

    /**
     * Shows the error layout below the search header, with a click that hides it and calls retry.
     */
    override fun showError(throwable: Throwable?) {
        var tvErrorMsg: TextView? = null

        AppLogger.logError("showError: ${throwable?.message}")
        val errorLayout: View? = findViewById(R.id.error_layout)

        // The margin is set only when the layout uses FrameLayout.LayoutParams; for example, a
        // header with top 0 and height 120 gives topMargin 120.
        val params = errorLayout?.layoutParams as? FrameLayout.LayoutParams
        params?.let {
            it.topMargin = binding.searchHeader.top + binding.searchHeader.height
        }
        errorLayout?.let {
            it.layoutParams = params
            it.findViewById<TextView>(R.id.tv_error_msg).apply {
                tvErrorMsg = this
            }
            it.visibility = View.VISIBLE
            it.clickDebounce {
                hideError()
                retry()
            }
        }

        // Response errors show their own msg field; other errors show the exception message, or a
        // fixed fallback text when that message is null.
        if (throwable is RetrofitException.ResponseThrowable) {
            tvErrorMsg?.text = throwable.msg
        } else {
            tvErrorMsg?.text = throwable?.message ?: "数据异常,请重试!"
        }
    }

}
