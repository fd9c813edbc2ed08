/*
 * Checks how the home page builds its tabs and feeds from the "/app/recommend/bits/home" data on
 * HomeHarness's server. openHome creates the routed HomeFragment inside an AppProcess.Host screen,
 * and pages reads the channel fragments behind the tabs. The tests check that the splash preload
 * becomes three tabs whose first feed has one section per style, that swiping the feed loads pages
 * 2 and 3 and a refresh reloads page 1, and that the rank tab switches between its lists. Loading
 * finishes off the test thread, so every step waits with waitUntil.
 */
package com.branono.memeshorts.home

import com.branono.memeshorts.AppProcess
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.branono.memeshorts.common.contract.IHomePagePreLoadService
import com.branono.memeshorts.home.ui.adapter.ChannelFragmentAdapter
import com.branono.memeshorts.home.ui.adapter.ChannelMutiItemAdapter311
import com.branono.memeshorts.home.ui.adapter.HomeRankListFragmentItemAdapter
import com.branono.memeshorts.home.ui.adapter.RankPagerAdapter
import com.branono.memeshorts.home.ui.fragment.ChannelFragment
import com.branono.memeshorts.home.ui.fragment.HomeFragment
import com.branono.memeshorts.home.ui.fragment.HomeRankListChildFragment
import com.branono.memeshorts.home.ui.fragment.HomeRankListFragment
import com.branono.memeshorts.home.ui.section.ChannelSection302
import com.branono.memeshorts.home.ui.section.CommonHeadSection
import com.branono.memeshorts.common.model.BookData
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.therouter.TheRouter
import config.ApiConfig
import com.branono.memeshorts.home.HomeHarness.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    @Before
    fun start() = HomeHarness.start()

    @After
    fun stop() = HomeHarness.server.stop()

    /**
     * commitNow adds the fragment at once, so its binding can be read as soon as this returns.
     */
    private fun openHome(): HomeFragment {
        val home = TheRouter.build("/home/fragment_home").createFragment<Fragment>() as HomeFragment
        val host = Robolectric.buildActivity(AppProcess.Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return home
    }

    private fun pages(home: HomeFragment) = (home.binding.viewPager.adapter as ChannelFragmentAdapter).fragments

    @Test
    fun homePageIsBuiltFromTheSplashPreloadOneSectionPerStyle() {
        // the splash's preload, served by the home module's provider
        TheRouter.get(IHomePagePreLoadService::class.java)!!.preLoad()
        // Waits until the preloaded data exists, so the home page is built from it.
        waitUntil("preload") { TheRouter.get(IHomePagePreLoadService::class.java)!!.getPreLoadedData() != null }

        val home = openHome()
        waitUntil("tabs") { home.binding.tabLayout.tabCount == 3 }
        assertEquals(listOf("Popular", "Rankings", "Romance"), List(3) { home.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Exactly one home-bits request so far, the preload's: building the home page and its
        // first tab sent no second request.
        assertEquals(1, HomeHarness.server.received("/app/recommend/bits/home").size)
        assertTrue(ApiConfig.isHomeLoaded())
        // a label with several page keys is a rank list, the others are channel feeds
        assertEquals(listOf(ChannelFragment::class, HomeRankListFragment::class, ChannelFragment::class), pages(home).map { it::class })

        val feed = pages(home)[0] as ChannelFragment
        // The adapter list is read again on each call, because sections are added while the feed
        // loads.
        val sections = { (feed.binding.ry.adapter as ConcatAdapter).adapters }
        waitUntil("sections") { feed.view != null && sections().size == 4 }
        // tab 0 reuses the home bits: a head and a 302 row for "Top Picks", a head and the 311 grid for "Popular"
        assertEquals(listOf(CommonHeadSection::class, ChannelSection302::class, CommonHeadSection::class, ChannelMutiItemAdapter311::class),
            sections().map { it::class })
        assertEquals(listOf("Top Picks", "Popular"), sections().filterIsInstance<CommonHeadSection>().map { it.getChannelPageData().title })
        // The 302 row for "Top Picks" holds four books.
        assertEquals(4, (sections()[1] as ChannelSection302).item!!.bookList.size)
        // the first page of the 311 channel, six books to a page
        assertEquals(listOf("1002", "1005", "1003", "1001", "1006", "1008"),
            (sections()[3] as ChannelMutiItemAdapter311).items.map { (it as BookData).bookId })
    }

    /** A finger drawn up the list, as a user scrolls it. */
    private fun swipeUp(view: View) {
        // Each event is stamped start + step × 8 ms at mid-width. Its height is 80% less 9% per
        // step, so step 8 is at 8%: a 64 ms drag from near the bottom to near the top.
        val start = SystemClock.uptimeMillis()
        val touch = { action: Int, step: Int ->
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 8L, action, view.width / 2f, view.height * (0.8f - step * 0.09f), 0))
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 8)
    }

    @Test
    fun aChannelListKeepsLoadingPagesAndRefreshingAfterTheFirstLoadMore() {
        val home = openHome()
        waitUntil("tabs") { home.binding.tabLayout.tabCount == 3 }
        val feed = pages(home)[0] as ChannelFragment
        val list = feed.binding.srRefresh
        val grid = { (feed.binding.ry.adapter as ConcatAdapter).adapters.filterIsInstance<ChannelMutiItemAdapter311>().single() }
        // Collects the page values of home requests in the order they were sent, so the checks
        // below also test order.
        val asked = { HomeHarness.server.received("/app/recommend/bits/home").filter { it["isHome"] == "true" }.map { it["page"] } }
        waitUntil("first page") { feed.view != null && (feed.binding.ry.adapter as ConcatAdapter).adapters.size == 4 }

        // Each failed check swipes and returns false, so the loop swipes until the grid holds 8
        // books: the first page's 6 plus the 2 on page 2.
        waitUntil("page 2") { grid().items.size == 8 || false.also { swipeUp(list) } }
        // the list comes back to rest after each page: swiping on asks for page 3, the last, and a refresh for page 1
        waitUntil("page 3") { asked() == listOf("2", "3") || false.also { swipeUp(list) } }
        // Waits for the list to come to rest before the refresh.
        waitUntil("rest") { list.state == RefreshState.None }
        // autoRefresh returns true only if the refresh actually started.
        assertTrue(list.autoRefresh())
        // The refresh asks for page 1 and brings the grid back to that page's six books.
        waitUntil("page 1") { asked() == listOf("2", "3", "1") && grid().items.size == 6 }
    }

    @Test
    fun rankTabsSwitchBetweenTheRankLists() {
        val home = openHome()
        waitUntil("tabs") { home.binding.tabLayout.tabCount == 3 }
        // Page 1 is the label with several page keys, so it is the rank list.
        home.binding.viewPager.currentItem = 1
        val ranks = pages(home)[1] as HomeRankListFragment
        waitUntil("rank tabs") { ranks.view != null && ranks.binding.tabLayout.tabCount == 3 }
        assertEquals(listOf("Hot", "New", "Completed"), ranks.tabTitles)

        // Selecting the third tab should move the inner pager to index 2.
        ranks.binding.tabLayout.getTabAt(2)!!.select()
        waitUntil("third list") { ranks.binding.viewPager.currentItem == 2 }
        val child = (ranks.binding.viewPager.adapter as RankPagerAdapter).getFragmentAt(2) as HomeRankListChildFragment
        waitUntil("third list shown") { child.view != null }
        val list = child.binding.rankListRecyclerView.adapter as HomeRankListFragmentItemAdapter
        assertEquals(listOf("1002", "1001", "1006", "1004", "1007"), list.items.map { it.bookId })
        // The third list, at index 2, has rankType 2.
        assertEquals(2, list.rankType)
        // the selected rank's title takes that rank's colour, the others grey out
        val titleColor = { i: Int -> ranks.binding.tabLayout.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_title).currentTextColor }
        // The selected tab takes the highlight colour, and tab 0 shows the grey.
        assertEquals(ranks.requireContext().getColor(R.color.common_page_color_45d7ff), titleColor(2))
        assertEquals(ranks.requireContext().getColor(R.color.common_page_color_a4a4a4), titleColor(0))
    }
}
