/*
 * Loads the lists for the follow and my-list tabs, drama and recommendation pages, and book
 * searches, and exposes each result and error as LiveData for the screen to observe. Each load
 * method passes three things to the inherited liveDataCallBack: a block that calls
 * MyListRepository or CommonModel, a success handler that writes one LiveData, and an error
 * handler. Pages of the same request go to separate LiveData fields, so a screen can tell a first
 * load apart from a later page. Where showState is passed, it is true only until that field's
 * first successful result.
 */
package com.branono.memeshorts.mylist.viewmodel

import androidx.lifecycle.MutableLiveData
import com.draledor.base.base.viewmodel.BaseViewModel
import com.branono.memeshorts.common.model.BookData
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.UserDramaBean
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.mylist.model.MyListRepository
import com.branono.memeshorts.mylist.model.bean.SearchBookListBean
import com.branono.memeshorts.mylist.model.bean.SearchResultBookListBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyListViewModel @Inject constructor(
    private val repository: MyListRepository,
    private val commonModel: CommonModel
) : BaseViewModel() {

    /**
     * Written by both the FOLLOWING and MY_LIST loads, and both read it for their showState, so a
     * value here does not show which tab produced it.
     */
    val followBooks = MutableLiveData<List<BookData>>()
    val followError = MutableLiveData<Throwable>()
    val recommendBooks = MutableLiveData<List<BookData>>()
    val dramaBooks = MutableLiveData<List<BookData>>()
    /**
     * Shared by loadDramaBooks and loadRecommendBooks, so a failure from either one lands here.
     */
    val dramaError = MutableLiveData<Throwable>()
    val searchBooks = MutableLiveData<SearchBookListBean>()
    val searchBookList = MutableLiveData<SearchBookListBean>()
    /**
     * Shared by loadSearchBooks and loadSearchBookList.
     */
    val searchBookListError = MutableLiveData<Throwable>()
    val searchResults = MutableLiveData<SearchResultBookListBean>()
    val pagedSearchResults = MutableLiveData<SearchResultBookListBean>()
    /**
     * Shared by loadSearchResults and loadPagedSearchResults.
     */
    val searchResultsError = MutableLiveData<Throwable>()
    val keywordSearchResults = MutableLiveData<SearchResultBookListBean>()
    val filteredSearchResults = MutableLiveData<SearchResultBookListBean>()
    /**
     * Shared by loadKeywordSearchResults and loadFilteredSearchResults.
     */
    val keywordSearchError = MutableLiveData<Throwable>()
    /**
     * 加载 tabName 为 FOLLOWING 时调用的剧集，获取用户加载列表
     *
     * 加载 tabName 为 MY_LIST 时获取用户剧集
     *
     */
    fun loadTabBooks(tabName: Int, page: Int) {
        // Any tabName other than 1 or 2 matches no branch, so no request is made and no LiveData
        // changes.
        when (tabName) {
            FOLLOWING -> loadFollowBooks(page)
            MY_LIST -> loadMyListDrama(page)

        }
    }



    fun loadDramaBooks(page: Int) {
        // Shows no loading state, since no flag is passed here, unlike loadRecommendBooks.
        liveDataCallBack(block = {
            repository.loadBookList(page)
        }, success = {
            dramaBooks.value = it
        }, error = {
            it.printStackTrace()
            dramaError.value = it
        })
    }

    /**
     * Makes the same repository call as loadDramaBooks but writes recommendBooks, while its errors
     * still go to dramaError.
     */
    fun loadRecommendBooks(page: Int) {
        liveDataCallBack(block = {
            repository.loadBookList(page)
        }, success = {
            recommendBooks.value = it
        }, error = {
            it.printStackTrace()
            dramaError.value = it
        }, showState = recommendBooks.value == null)
    }

    fun loadSearchResults(searchWord: String, page: Int) {
        // The loading flag is only set while searchResults is still null, so only the first
        // result shows loading.
        liveDataCallBack(block = {
            repository.searchResultBookList(searchWord, page)
        }, success = {
            searchResults.value = it
        }, error = {
            AppLogger.logError(it.message.toString())
            searchResultsError.value = it
        }, showState = searchResults.value == null)
    }
    /**
     * Makes the same request as loadSearchResults without a loading flag and writes a separate
     * field, so later pages can be told apart from the first.
     */
    fun loadPagedSearchResults(searchWord: String, page: Int) {
        liveDataCallBack(block = {
            repository.searchResultBookList(searchWord, page)
        }, success = {
            pagedSearchResults.value = it
        }, error = {
            AppLogger.logError(it.message.toString())
            searchResultsError.value = it
        })
    }
    /**
     * Runs the same search as loadSearchResults, but writes keyword fields, so two searches can be
     * observed independently.
     */
    fun loadKeywordSearchResults(searchWord: String, page: Int) {
        liveDataCallBack(block = {
            repository.searchResultBookList(searchWord, page)
        }, success = {
            keywordSearchResults.value = it
        }, error = {
            AppLogger.logError(it.message.toString())
            keywordSearchError.value = it
        }, showState = keywordSearchResults.value == null)
    }
    /**
     * The paging partner of loadKeywordSearchResults; it shares keywordSearchError but shows no
     * loading state.
     */
    fun loadFilteredSearchResults(searchWord: String, page: Int) {
        liveDataCallBack(block = {
            repository.searchResultBookList(searchWord, page)
        }, success = {
            filteredSearchResults.value = it
        }, error = {
            AppLogger.logError(it.message.toString())
            keywordSearchError.value = it
        })
    }
    /**
     * Calls searchBookList, not searchResultBookList, so it yields a SearchBookListBean;
     * loadSearchBookList is its no-loading variant.
     */
    fun loadSearchBooks(searchWord: String, page: Int) {
        liveDataCallBack(block = {
            repository.searchBookList(searchWord, page)
        }, success = {
            searchBooks.value = it
        }, error = {
            AppLogger.logError(it.message.toString())
            searchBookListError.value = it
        }, showState = searchBooks.value == null)
    }
    fun loadSearchBookList(searchWord: String, page: Int) {
        liveDataCallBack(block = {
            repository.searchBookList(searchWord, page)
        }, success = {
            searchBookList.value = it
        }, error = {
            AppLogger.logError(it.message.toString())
            searchBookListError.value = it
        })
    }
    /**
     * The success handler is empty and failures are only logged, so no LiveData reports the
     * outcome of this click record.
     */
    fun updateBookStatus(searchWord: String, bookId: String) {
        liveDataCallBack(block = {
            repository.recordAppClick(searchWord, bookId)
        }, success = {

        }, error = {
            AppLogger.logError(it.message.toString())
        })
    }
    /**
     * Chooses between two lists in the response: follow is used when it has at least one item,
     * otherwise recommend. For example, follow = [] and recommend = [a, b] gives [a, b], and a
     * null response gives an empty list.
     */
    private fun loadMyListDrama(page: Int) {
        liveDataCallBack(block = {
            commonModel.getUserDramaByTypeMyList(DRAMA_MY_LIST_TYPE, page)
        }, success = {
            if (it?.follow?.isNotEmpty() == true) {
                followBooks.value = it?.follow ?: emptyList()
            } else {
                followBooks.value = it?.recommend ?: emptyList()
            }
        }, error = {
            followError.value = it
            AppLogger.logError(it.message.toString())
        }, showState = followBooks.value == null)

    }

    /**
     * Writes the raw result to followBooks and, like loadMyListDrama, shows loading only before
     * the first success.
     */
    private fun loadFollowBooks(page: Int) {
        liveDataCallBack(block = {
            commonModel.getUserDramaByType(DRAMA_TYPE, page)
        }, success = {
            followBooks.value = it
        }, error = {
            followError.value = it
            AppLogger.logError(it.message.toString())
        }, showState = followBooks.value == null)
    }


    /**
     * loadTabBooks 的 tabName 取值
     */
    private val FOLLOWING = 1
    /**
     * These values are matched in loadTabBooks: 1 selects loadFollowBooks and 2 selects
     * loadMyListDrama.
     */
    private val MY_LIST = 2

    /**
     * getUserDramaByType / getUserDramaByTypeMyList 的类型参数
     */
    private val DRAMA_TYPE = 1
    /**
     * The type argument sent to CommonModel: the following tab sends 1 to getUserDramaByType, and
     * the my-list tab sends 2 to getUserDramaByTypeMyList.
     */
    private val DRAMA_MY_LIST_TYPE = 2
}
