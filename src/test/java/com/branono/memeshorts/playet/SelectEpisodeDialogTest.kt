/*
 * Shows the episode picker dialog for a 45-chapter drama whose player is on episode 41, and checks
 * that it splits the chapters into tabs of thirty, opens on the right tab and page, and reports a
 * tap with both episode numbers. The dialog runs in a minimal AppCompat host. The main looper is
 * idled so the fragment transactions commit. Then the tab strip, the child page fragments and one
 * page's grid are read directly through their bindings.
 */
package com.branono.memeshorts.playet

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.playet.model.bean.ChapterInfoBean
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.playet.ui.dialog.SelectEpisodeDialog
import com.branono.memeshorts.playet.ui.fragment.SelectEpisodeItemFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectEpisodeDialogTest {

    /**
     * Bare host activity whose only job is to give the dialog an AppCompat-themed fragment
     * manager.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate so that AppCompat sees an AppCompat theme
            // when it builds the window and the dialog's widgets.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun episodesArePagedByThirtyAndAPickCountsAcrossPages() {
        // 45 episodes, the first 10 free; the player is on episode 41
        val chapters = (1..45).map { ChapterInfoBean(chapterId = 100 + it, chapterOrder = it, isRead = it <= 10) }
        val info = VideoInfoBean(bookId = "1", bookName = "Paged", chapterList = chapters)
        val picks = mutableListOf<Pair<Int?, Int>>()
        // Index 40 is zero-based, so the dialog opens on episode 41, which lies in the second
        // block of thirty.
        val dialog = SelectEpisodeDialog.newInstance(info, 40)
        dialog.setEpisodeListener(object : SelectEpisodeDialog.EpisodeSelectListener {
            override fun onEpisodeSelected(chapter: ChapterInfoBean?, index: Int) {
                picks += chapter?.chapterOrder to index
            }

            override fun onCollectChanged(isCollected: Boolean) {}
        })
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        dialog.show(host.supportFragmentManager, "episodes")
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = dialog.binding.tabLayout
        assertEquals(listOf("1 - 30", "31 - 45"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        // The second tab is current because 40 / 30 = 1.
        assertEquals(1, tabs.currentTab)

        val pages = dialog.childFragmentManager.fragments.filterIsInstance<SelectEpisodeItemFragment>()
        // Each page keeps its selection relative to its own block, so the page holding episode 41
        // has 40 - 30 = 10.
        val second = pages.single { it.selectedIndex == 10 }
        val grid = second.binding.recyclerView
        // Measuring and laying out the grid makes the RecyclerView create and bind its rows;
        // without it findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        assertEquals(15, grid.adapter!!.itemCount)
        // Position 3 on this page is episode 34. The listener gets the chapter's order and its
        // index in the whole list, 30 + 3 = 33.
        grid.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(listOf(34 to 33), picks)
        // episode 31 is locked
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_lock).visibility)
    }
}
