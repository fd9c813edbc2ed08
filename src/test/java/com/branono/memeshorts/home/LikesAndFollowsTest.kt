/*
 * Checks the "My likes" and followed-dramas screens against what refreshUserStatus saved on
 * HomeHarness's server. The test likes one episode, follows two dramas, opens each screen with
 * AppProcess.open and waits until the data and the laid-out rows agree. It then taps a row and
 * reads the intent that tap started, to check that the player opens on the row's drama and
 * episode.
 */
package com.branono.memeshorts.home

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.branono.memeshorts.App
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.home.HomeHarness.waitUntil
import com.branono.memeshorts.home.ui.activity.CollectionsActivity
import com.branono.memeshorts.home.ui.activity.MyLikeActivity
import com.branono.memeshorts.home.ui.adapter.CollectionAdapter
import com.branono.memeshorts.home.ui.adapter.LikeAdapter
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LikesAndFollowsTest {

    @Before
    fun start() = HomeHarness.start()

    @After
    fun stop() = HomeHarness.server.stop()

    /** What the shorts feed and the player send as the user likes an episode or follows a drama. */
    private fun save(vararg params: Pair<String, Int>) = runBlocking {
        // Sends the pairs as one map, exactly as given.
        NetworkModule.provideCommonService(HomeHarness.retrofit).refreshUserStatus(mapOf(*params))
    }

    /**
     * Opens the screen by class name through AppProcess.open and returns the created activity.
     */
    private fun open(screen: Class<*>) =
        AppProcess.open(Intent().setClassName(ApplicationProvider.getApplicationContext<App>(), screen.name)).get()

    /** The screen a row's tap starts, with its drama and episode. */
    private fun nextStarted(): List<Any?> {
        // Robolectric hands out each started intent once, so each call reads the intent from the
        // latest tap.
        val intent = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        return listOf(intent.component!!.className, intent.getIntExtra("bookId", 0), intent.getIntExtra("chapterId", 0))
    }

    @Test
    fun myLikesAndFollowedDramasListWhatTheUserLikedAndFollowedAndOpenThePlayer() {
        // Type 3 with isLike 1 likes episode 100203 of book 1002; type 2 with isFollow 1 follows a
        // drama.
        save("type" to 3, "bookId" to 1002, "chapterId" to 100203, "isLike" to 1)
        save("type" to 2, "bookId" to 1001, "chapterId" to 100101, "isFollow" to 1)
        save("type" to 2, "bookId" to 1005, "chapterId" to 100501, "isFollow" to 1)

        val likes = open(MyLikeActivity::class.java) as MyLikeActivity
        val liked = likes.binding.recyclerView.adapter as LikeAdapter
        // The data count and the child count must both match, so the row tapped below exists.
        waitUntil("likes") { liked.data.size == 1 && likes.binding.recyclerView.childCount == 1 }
        // Chapter order "3" comes from the server for the liked episode.
        assertEquals(listOf("The Glass Contract" to "3"), liked.data.map { it.bookName to it.chapterOrder })
        likes.binding.recyclerView.getChildAt(0).performClick()
        assertEquals(listOf(EllatiaActivity::class.java.name, 1002, 100203), nextStarted())

        val follows = open(CollectionsActivity::class.java) as CollectionsActivity
        val followed = follows.binding.recyclerView.adapter as CollectionAdapter
        waitUntil("follows") { followed.data.size == 2 && follows.binding.recyclerView.childCount == 2 }
        // latest first
        assertEquals(listOf("The Quiet Heiress", "Harbor Lights"), followed.data.map { it.bookName })
        // Row 1 is the earlier follow, book 1001, so the player opens on book 1001 at episode
        // 100101.
        follows.binding.recyclerView.getChildAt(1).performClick()
        assertEquals(listOf(EllatiaActivity::class.java.name, 1001, 100101), nextStarted())
    }
}
