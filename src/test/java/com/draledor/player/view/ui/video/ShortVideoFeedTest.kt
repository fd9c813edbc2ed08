/*
 * Checks the short-video page view's playback rules: only the page in view plays, clearing the
 * feed removes its pages, playback follows the lifecycle, the loading and cover layers stay until
 * the first frame, the pause layer works, a finished video loops, and load-more fires once per
 * loading cycle. A test subclass gives every page a loading layer and a pause layer, as the app's
 * adapters do. The virtual clock is advanced by Player.PREPARE_DELAY_MS whenever a test needs
 * playback to have started. Players are reached through each page's VideoView controller.
 */
package com.draledor.player.view.ui.video

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.playback.VideoView
import com.draledor.player.view.R
import com.draledor.player.view.bean.VideoItem
import com.draledor.player.view.ui.layer.LoadingLayer
import com.draledor.player.view.ui.layer.PauseLayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShortVideoFeedTest {

    /** A feed whose pages carry the loading and pause layers, as the app's adapters add theirs. */
    class LayeredAdapter : ShortVideoBaseAdapter() {
        override fun getLayoutId() = R.layout.vevod_short_video_item
        /**
         * The layers are added as each view holder is built, so every page has them before
         * binding.
         */
        override fun customCreateViewHolder(view: View): ViewHolder = object : ViewHolder(view) {
            init {
                videoView.layerHost()!!.addLayer(LoadingLayer())
                videoView.layerHost()!!.addLayer(PauseLayer())
            }
        }
        /**
         * Left empty so no reload interferes with these tests.
         */
        override fun reloadCurrentItem() {}
    }

    /**
     * Swaps in the layered adapter through the page view's adapter factory.
     */
    class LayeredPageView(context: Context) : ShortVideoPageView(context) {
        override fun createCustomAdapter(): ShortVideoBaseAdapter = LayeredAdapter()
    }

    /**
     * Set up once per test instance, so every test gets a fresh, resumed activity.
     */
    private val activity: ActivityController<FragmentActivity> =
        Robolectric.buildActivity(FragmentActivity::class.java).setup()

    private fun items(count: Int) = (1..count).map { VideoItem("http://127.0.0.1/video/$it.mp4", "", "") }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun feed(count: Int): ShortVideoPageView {
        val page = LayeredPageView(activity.get())
        activity.get().setContentView(page)
        page.setItems(items(count))
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun videoViewAt(page: ShortVideoPageView, position: Int): VideoView {
        // The pager's first child is its RecyclerView; the holder must be bound already, so
        // callers idle first.
        val recycler = page.viewPager().getChildAt(0) as RecyclerView
        return (recycler.findViewHolderForAdapterPosition(position) as ShortVideoBaseAdapter.ViewHolder).videoView
    }

    /**
     * Null when the view has no controller, as after its page is left.
     */
    private fun player(view: VideoView): Player? = view.controller()?.player()

    @Test
    fun thePageInViewPlaysAndThePageLeftStops() {
        val page = feed(3)
        // Nothing plays before the prepare delay has passed.
        idleFor(Player.PREPARE_DELAY_MS)
        val first = videoViewAt(page, 0)
        assertTrue(player(first)!!.isPlaying)

        page.setCurrentItem(1, false)
        idleFor(Player.PREPARE_DELAY_MS)

        // The page that was left loses its controller, not just its playback.
        assertNull(first.controller())
        assertTrue(player(videoViewAt(page, 1))!!.isPlaying)
    }

    @Test
    fun clearingTheFeedRemovesItsPages() {
        val page = feed(2)
        // Null is accepted and clears the feed.
        page.setItems(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (page.viewPager().getChildAt(0) as RecyclerView).childCount)
    }

    @Test
    fun playbackPausesAndResumesWithTheLifecycle() {
        val page = feed(2)
        // The lifecycle is attached before playback starts, so the pause and resume below reach
        // the player.
        page.setLifeCycle(activity.get().lifecycle)
        idleFor(Player.PREPARE_DELAY_MS)
        val view = videoViewAt(page, 0)

        // Pausing the activity pauses the player without stopping it, so resume can continue it.
        activity.pause()
        assertTrue(player(view)!!.isPaused)

        activity.resume()
        assertTrue(player(view)!!.isPlaying)
    }

    @Test
    fun loadingAndCoverShowUntilTheFirstFrame() {
        val page = feed(1)
        val host = videoViewAt(page, 0).layerHost()!!
        // Both layers show from binding time, before the player has prepared.
        assertTrue(host.findLayer("loading")!!.isShowing)
        assertTrue(host.findLayer("short_video_cover")!!.isShowing)

        idleFor(Player.PREPARE_DELAY_MS)

        assertFalse(host.findLayer("loading")!!.isShowing)
        assertFalse(host.findLayer("short_video_cover")!!.isShowing)
    }

    @Test
    fun pauseLayerShowsWhilePausedAndItsButtonPlaysOn() {
        val page = feed(1)
        idleFor(Player.PREPARE_DELAY_MS)
        val view = videoViewAt(page, 0)
        val pauseLayer = view.layerHost()!!.findLayer("pause")!!
        assertFalse(pauseLayer.isShowing)

        // A pause through the page view shows the layer.
        page.pause()
        assertTrue(pauseLayer.isShowing)

        // The layer's own button resumes playback and hides the layer.
        pauseLayer.view.findViewById<View>(R.id.vevod_pause_play).performClick()
        assertTrue(player(view)!!.isPlaying)
        assertFalse(pauseLayer.isShowing)
    }

    @Test
    fun byDefaultAFinishedVideoPlaysAgain() {
        val page = feed(2)
        idleFor(Player.PREPARE_DELAY_MS)
        val view = videoViewAt(page, 0)

        // One second past the clip's length, so the video has ended at least once.
        idleFor(Player.CLIP_DURATION_MS + 1000)

        val player = player(view)!!
        assertTrue(player.isPlaying)
        // A position below the clip length, a player still playing and page 0 still current show
        // it looped rather than moving on.
        assertTrue(player.currentPosition < Player.CLIP_DURATION_MS)
        assertEquals(0, page.currentItem)
    }

    @Test
    fun theLastPagesAskForMoreOnceUntilLoadingFinishes() {
        val scene = ShortVideoSceneView(activity.get())
        activity.get().setContentView(scene)
        var asked = 0
        // Counts load-more requests from the scene.
        scene.setOnLoadMoreListener { asked++ }
        scene.pageView().setItems(items(4))
        shadowOf(Looper.getMainLooper()).idle()

        // Page 1 of 4 is too early to ask for more.
        scene.pageView().setCurrentItem(1, false)
        assertEquals(0, asked)
        scene.pageView().setCurrentItem(2, false)
        scene.pageView().setCurrentItem(3, false)
        // Pages 2 and 3 together ask only once, because the first request is still loading.
        assertEquals(1, asked)

        // Ends the loading cycle so that the next near-end page may ask again.
        scene.finishLoadingMore()
        scene.pageView().appendItems(items(4))
        // With 8 items, page 6 is near the end again, so the count reaches 2.
        scene.pageView().setCurrentItem(6, false)
        assertEquals(2, asked)
    }
}
