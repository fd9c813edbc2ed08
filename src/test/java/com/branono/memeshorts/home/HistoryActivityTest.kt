/*
 * Opens the history screen through the "/home/activity_history" route as a new guest and checks
 * that it shows the empty state. It then records two watched episodes through refreshUserStatus
 * and checks that, after a pause and resume, the list shows both, the later watch first. Requests
 * and list updates finish off the test thread, so each step waits with HomeHarness.waitUntil.
 */
package com.branono.memeshorts.home

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.home.HomeHarness.waitUntil
import com.branono.memeshorts.home.ui.activity.HistoryActivity
import com.branono.memeshorts.home.ui.adapter.HistoryAdapter
import com.therouter.router.matchRouteMap
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @Before
    fun start() = HomeHarness.start()

    @After
    fun stop() = HomeHarness.server.stop()

    /** What the player reports as an episode is watched. */
    private fun watch(bookId: Int, chapterOrder: Int) = runBlocking {
        NetworkModule.provideCommonService(HomeHarness.retrofit)
            .refreshUserStatus(mapOf("type" to 1, "bookId" to bookId, "chapterOrder" to chapterOrder, "progress" to 0))
    }

    @Test
    fun historyListsWatchedDramasLatestFirstAndShowsTheEmptyStateWithoutAny() {
        val route = matchRouteMap("/home/activity_history")!!
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), route.className)
        // the device opens it only if the manifest declares it
        assertNotNull(ApplicationProvider.getApplicationContext<android.content.Context>().packageManager.resolveActivity(intent, 0))
        val controller = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup()
        val screen = controller.get()
        val adapter = screen.binding.ry.adapter as HistoryAdapter

        // a new guest has watched nothing
        waitUntil("first page") { HomeHarness.server.received("/app/user/drama").isNotEmpty() && adapter.stateView != null }
        assertEquals(0, adapter.items.size)
        // A single child means only the empty-state view is laid out.
        waitUntil("empty state") { screen.binding.ry.childCount == 1 }
        assertNotNull(screen.binding.ry.getChildAt(0).findViewById<TextView>(R.id.tv_empty_msg))

        // Book 1001 at episode 3 is watched first and book 1003 at episode 12 after it; the row
        // checked below expects 12 at the top.
        watch(1001, 3)
        watch(1003, 12)
        // back on the screen, the history is asked for again
        controller.pause().resume()
        waitUntil("history") { adapter.items.size == 2 }
        assertEquals(listOf("Moonrise Pack", "Harbor Lights"), adapter.items.map { it.bookName })
        // The latest history request also used type 1.
        assertEquals("1", HomeHarness.server.received("/app/user/drama").last()["type"])
        // Waits until the second row is bound, so both rows are laid out before the first is read.
        waitUntil("rows") { screen.binding.ry.findViewHolderForAdapterPosition(1) != null }
        val row = screen.binding.ry.findViewHolderForAdapterPosition(0)!!.itemView
        // The top row shows episode 12 from the later watch, through the home_last_watch format.
        assertEquals(screen.getString(R.string.home_last_watch, "12"), row.findViewById<TextView>(R.id.tv_last_watch).text.toString())
    }
}
