/*
 * Exercises the list module's search, search history and followed-dramas jobs against the
 * StubServer after a guest sign-in. Each test builds its own MyListViewModel or CommonModel over a
 * Retrofit assembled from NetworkModule's providers. It drives views inflated from
 * MylistSearchListLayoutBinding with a bare ComponentActivity as their context. Asynchronous
 * results are waited for with await, which pumps the main looper until a condition holds or five
 * seconds pass.
 */
package com.branono.memeshorts.mylist

import com.branono.memeshorts.AppProcess
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.util.AppTextUtils
import com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding
import com.branono.memeshorts.mylist.model.MyListRepository
import com.branono.memeshorts.mylist.model.bean.SearchResultBookListBean
import com.branono.memeshorts.mylist.model.service.MyListService
import com.branono.memeshorts.mylist.ui.adapter.HomeSearchHistoryAdapter
import com.branono.memeshorts.mylist.ui.adapter.MyListSearchResultListAdapter
import com.branono.memeshorts.mylist.viewmodel.MyListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import search.ui.SearchListController
import search.ui.SearchResultView
import server.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyListJobsTest {

    private lateinit var server: StubServer
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        server = AppProcess.start()
        AppProcess.signInGuest()
        // Assembled by hand from NetworkModule's provider functions, so the client carries the
        // request and logging interceptors.
        retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
    }

    @After
    fun stop() = server.stop()

    private fun commonModel() = CommonModel(NetworkModule.provideCommonService(retrofit))

    private fun viewModel() = MyListViewModel(MyListRepository(retrofit.create(MyListService::class.java)), commonModel())

    /**
     * Checks the condition, idling the main looper and sleeping 10 ms between checks, and fails
     * through assertTrue once five seconds pass without it holding. The sleep leaves time for work
     * on other threads before the next idle delivers what it posted to the main thread.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Each call sets up a fresh ComponentActivity only to get a context for the inflater; the
     * binding is not its content unless a test sets it.
     */
    private fun searchList() = MylistSearchListLayoutBinding.inflate(
        LayoutInflater.from(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()))

    @Test
    fun searchListsTheKeywordsDramasOrHandsOverToTheEmptyPage() {
        val model = viewModel()
        var key = "harbor"
        var empty: SearchResultBookListBean? = null
        val list = searchList()
        // wired as MyListSearchActivity wires its result list
        val results = SearchResultView(list, { key }, {}, { empty = it }, { word, page ->
            if (page == 1) model.loadSearchResults(word, page) else model.loadPagedSearchResults(word, page)
        })
        // The view model's results are fed back into the view, whose loader sends page 1 through
        // loadSearchResults and later pages through loadPagedSearchResults.
        model.searchResults.observeForever { results.showResults(it) }

        results.search(key)
        await { (list.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Harbor Lights"), (list.recyclerView.adapter as MyListSearchResultListAdapter).items.map { it.bookName })

        // key is a var read by the lambda given to SearchResultView, so the view sees the new word
        // on its next search.
        key = "no such drama"
        results.search(key)
        await { empty != null }
        assertTrue(empty!!.searchResultListBean.isEmpty() && empty!!.searchSimilarList.isNotEmpty())
        // Both searches reached the server in order, each with its keyword as searchWord.
        assertEquals(listOf("harbor", "no such drama"), server.received("/app/recommend/bits/book/search").map { it["searchWord"] })
    }

    @Test
    fun searchHistoryKeepsKeywordsButNotAnEmptyOneAndClears() {
        AppTextUtils.clearSearchHistory()
        val list = searchList()
        val recommend = SearchListController(list, { "" }, {}, {}, { _, _ -> })

        // An empty keyword is refused and the call returns false.
        assertFalse(AppTextUtils.saveSearchKeyword(""))
        AppTextUtils.saveSearchKeyword("harbor")
        AppTextUtils.saveSearchKeyword("vows")
        recommend.refreshHistoryAdapter()
        // With history present, the list's ConcatAdapter holds only the history adapter.
        val shown = (list.recyclerView.adapter as ConcatAdapter).adapters
        assertTrue(shown.single() is HomeSearchHistoryAdapter)
        // Newest first: vows was saved after harbor.
        assertEquals(listOf("vows", "harbor"), AppTextUtils.searchHistory)

        recommend.clearSearchHistory()
        assertTrue(AppTextUtils.searchHistory.isEmpty())
        // Clearing empties both the stored history and the adapters shown.
        assertTrue((list.recyclerView.adapter as ConcatAdapter).adapters.isEmpty())
    }

    @Test
    fun aFollowedDramaIsOnMyListUntilItIsUnfollowed() {
        val model = viewModel()
        val common = commonModel()
        // type 2 with isFollow 1 marks book 1007 as followed; loadTabBooks(2, 1) then loads the
        // first page of tab 2.
        runBlocking { common.refreshUserStatus(mapOf("type" to 2, "bookId" to 1007, "isFollow" to 1)) }
        model.loadTabBooks(2, 1)
        await { model.followBooks.value?.map { it.bookId } == listOf("1007") }

        runBlocking { common.refreshUserStatus(mapOf("type" to 2, "bookId" to 1007, "isFollow" to 0)) }
        model.loadTabBooks(2, 1)
        // with nothing followed the tab shows the server's recommendations in its place
        await { model.followBooks.value?.map { it.bookId } == listOf("1002", "1005", "1003") }
    }

    @Test
    fun aFailedSearchLoadMoreAsksForTheSamePageAgain() {
        val pages = mutableListOf<Int>()
        val list = searchList()
        (list.root.context as ComponentActivity).setContentView(list.root)
        val results = SearchResultView(list, { "harbor" }, {}, {}, { _, page -> pages += page })
        val main = shadowOf(Looper.getMainLooper())
        results.search("harbor")
        // two pulls to load more, each failing as MyListSearchActivity hands the error on
        repeat(2) {
            main.idleFor(Duration.ofSeconds(2))
            list.smartRefreshLayout.autoLoadMore()
            main.idleFor(Duration.ofSeconds(2))
            results.disableRefreshAndLoad()
        }
        // Page 1 comes from search, then page 2 on each failed pull: a failure does not advance
        // the page.
        assertEquals(listOf(1, 2, 2), pages)
    }
}
