/*
 * Checks two layers of the shorts player page: the error layer for a source without a URL, and the
 * info layer's played and total times. Each test puts a one-item ShortsVideoPageView into a bare
 * activity and pulls the layer host of the page's video view out of the inner RecyclerView. The
 * main looper's virtual clock is then advanced past the player's prepare delay.
 */
package com.branono.memeshorts.shorts.ui.layer

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.player.playback.VideoLayerHost
import com.branono.memeshorts.shorts.R
import com.branono.memeshorts.shorts.model.bean.EpisodeBean
import com.branono.memeshorts.shorts.model.bean.RecommendVideoItem
import com.branono.memeshorts.shorts.ui.adapter.ShortsVideoAdapter
import com.branono.memeshorts.shorts.widget.ShortsVideoPageView
import com.draledor.player.view.ui.video.ShortVideoBaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShortsLayersTest {

    /**
     * Counts onRetryPlay callbacks. JUnit makes a new instance per test, so each test starts at 0.
     */
    private var retries = 0

    private fun feed(url: String): VideoLayerHost {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ShortsVideoPageView(activity)
        (page.getAdapter() as ShortsVideoAdapter).setOnFavouriteOrFollowListener(object : ShortsVideoAdapter.OnFavouriteOrFollowListener {
            override fun onFollow(bean: EpisodeBean) {}
            override fun onFavourite(bean: EpisodeBean) {}
            override fun onRetryPlay() { retries++ }
        })
        activity.setContentView(page)
        page.setItems(listOf(RecommendVideoItem(url, "")))
        shadowOf(Looper.getMainLooper()).idle()
        // The pager's first child is cast to its RecyclerView so that the bound view holder for
        // position 0 can be reached.
        val recycler = page.viewPager().getChildAt(0) as RecyclerView
        return (recycler.findViewHolderForAdapterPosition(0) as ShortVideoBaseAdapter.ViewHolder).videoView.layerHost()!!
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aSourceWithNoUrlShowsTheErrorAndAsksForNoFreshOne() {
        val host = feed("")
        // The clock is advanced by the prepare delay only, enough for the empty source to fail.
        idleFor(Player.PREPARE_DELAY_MS)

        // An empty URL must show the error layer without asking the listener for a fresh source.
        assertEquals(0, retries)
        assertTrue(host.findLayer("play_error")!!.isShowing)
    }

    @Test
    fun theInfoLayerShowsThePlayedAndTotalTime() {
        val host = feed("http://127.0.0.1/video/1.mp4")
        // 5250 ms past the prepare delay puts playback a quarter second past the five-second mark,
        // so the seconds display reads 00:05.
        idleFor(Player.PREPARE_DELAY_MS + 5_250)

        val info = host.findLayer("recommend_video_info_layer")!!.view
        assertEquals("00:05", info.findViewById<TextView>(R.id.tv_current_progress).text.toString())
        assertEquals("00:30", info.findViewById<TextView>(R.id.tv_total).text.toString())
    }
}
