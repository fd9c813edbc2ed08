/*
 * Exercises the recommended-shorts feed against the stub server: paging through the view model,
 * the feed fragment's load-more behaviour when the first page is short, and the watch-progress
 * report sent when the user swipes off a short. Each test starts the server and builds the view
 * model on Retrofit from the app's network providers. The fragment tests create the feed through
 * its router path inside a host activity. Results come from the view model's LiveData, the page
 * view's item count and the requests the server recorded.
 */
package com.branono.memeshorts.shorts

import android.os.Looper
import androidx.fragment.app.Fragment
import app.recommend.ApiServiceModule
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.shorts.model.ShortRecommendRepository
import com.branono.memeshorts.shorts.ui.fragment.ShortRecommendFragment
import com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModel
import com.therouter.TheRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ShortRecommendFeedTest {

    private lateinit var server: StubServer
    private lateinit var viewModel: ShortRecommendViewModel

    @Before
    fun startServer() {
        server = AppProcess.start()
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
        // The view model is built by hand, so only the fragment tests depend on the app's own
        // injection.
        viewModel = ShortRecommendViewModel(
            ShortRecommendRepository(ApiServiceModule.provideShortRecommendService(retrofit)),
            CommonModel(NetworkModule.provideCommonService(retrofit)))
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Sleeps before each idle so off-thread responses can post to the main looper. check
        // throws "timed out" once the ten seconds have passed.
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun pagesFollowTheCatalogueAndThePageAfterTheLastIsEmpty() {
        // Page numbers start at 1.
        viewModel.loadEpisodes(1)
        waitFor { viewModel.episodes.value != null }
        // The order is the server's recommendation order, not sorted by bookId.
        assertEquals(listOf("1003", "1002", "1008", "1005", "1001", "1006", "1004", "1007"),
            viewModel.episodes.value!!.map { it.bookId })
        // The first request asks for 20 items even though only 8 come back.
        assertEquals("20", server.received("/app/recommend/bits/foryou")[0]["limit"])

        viewModel.loadEpisodes(2)
        // Waits for the value to be replaced by an empty list. The non-empty first page stays in
        // episodes until then.
        waitFor { viewModel.episodes.value!!.isEmpty() }
        // The second recorded request is the one for page 2.
        assertEquals("2", server.received("/app/recommend/bits/foryou")[1]["page"])
    }

    @Test
    fun aShortFirstPageEndsTheFeedSoTheLastPagesAskForNoMore() {
        val fragment = TheRouter.build("/browsing/fragment_short").createFragment<Fragment>() as ShortRecommendFragment
        val host = Robolectric.buildActivity(AppProcess.Host::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pageView = fragment.binding.shortVideoSceneView.pageView()
        waitFor { pageView.itemCount == 8 }

        // Only 8 of the 20 requested items came back, so the feed has ended: walking through every
        // page must not trigger a second request.
        for (position in 1..7) pageView.setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()

        // One request in total: the initial load.
        assertEquals(1, server.received("/app/recommend/bits/foryou").size)
        assertEquals(8, pageView.itemCount)
    }

    @Test
    fun leavingAWatchedShortSendsItsWatchProgress() {
        // Signed in first so the progress report is sent for a user.
        AppProcess.signInGuest()
        val fragment = TheRouter.build("/browsing/fragment_short").createFragment<Fragment>() as ShortRecommendFragment
        val host = Robolectric.buildActivity(AppProcess.Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pageView = fragment.binding.shortVideoSceneView.pageView()
        AppProcess.idleUntil { pageView.itemCount == 8 }
        // the first short plays for two seconds, then the user swipes on
        AppProcess.idleUntil { fragment.watchProgress >= 2000 }
        // Leaving page 0 is what triggers the report.
        pageView.setCurrentItem(1, false)

        AppProcess.idleUntil { server.received("/app/save/user/drama").isNotEmpty() }
        val sent = server.received("/app/save/user/drama").single()
        // bookId 1003 is the first short in the stub catalogue's order, the one that was playing.
        assertEquals(listOf("1", "1003"), listOf(sent["type"], sent["bookId"]))
        assertTrue(sent["progress"]!!.toInt() >= 2000)
    }
}
