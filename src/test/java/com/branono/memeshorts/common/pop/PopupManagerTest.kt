/*
 * Checks PopupManager's per-scene rules (daily cap, minimum interval and every-Nth trigger) with
 * state kept in MMKV under each scene's key, so the state outlives a restart. The first test seeds
 * saved states before init, then alternates canShow and onPopupShown, because each show rewrites
 * the saved state. It ends by showing the home scene on a real screen. The second test opens the
 * exit recommend dialog with two books and checks that a tap on the second page starts a screen
 * for that book.
 */
package com.branono.memeshorts.common.pop

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.branono.memeshorts.AppProcess
import com.draledor.base.util.MmkvStore
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupManagerTest {

    @Test
    fun scenesKeepTheirDailyCapIntervalAndTriggerCountAcrossRestarts() {
        val now = System.currentTimeMillis()
        // Uses the same yyyy-MM-dd form as the saved date, so the exit state counts as today's.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now)
        // what an earlier run left: the exit popup shown 61 s ago, the home popup at its cap yesterday
        MmkvStore.putValue("exitPlayer", PopupSceneState(now - 61_000, 1, today))
        // A count of 2 matches coldStartHome's daily cap, but the date is long past, so the count
        // should not block today.
        MmkvStore.putValue("coldStartHome", PopupSceneState(now - 86_400_000, 2, "2000-01-01"))
        val books = listOf(BookInfo(bookId = 7, bookName = "Night Shift"))
        PopupManager.init(PopupRule(
            isShow = true,
            exitPlayer = PopupSceneConfig(isShow = true, numDaily = 5, intervalMinute = 1, bookList = books),
            coldStartHome = PopupSceneConfig(isShow = true, numDaily = 2, intervalMinute = 0, bookList = books),
            cancelCharge = PopupSceneConfig(isShow = true, numDaily = 5, intervalMinute = 0, showAt = 3)
        ))

        // a minute has passed; once shown again, the next minute is closed
        assertTrue(PopupManager.canShow(PopupScene.EXIT_PLAYER))
        // onPopupShown returns the scene's book list.
        assertEquals(books, PopupManager.onPopupShown(PopupScene.EXIT_PLAYER))
        // With a one-minute interval and a show just now, the scene is closed.
        assertFalse(PopupManager.canShow(PopupScene.EXIT_PLAYER))

        // a new day clears yesterday's count, and two shows reach today's cap
        assertTrue(PopupManager.canShow(PopupScene.COLD_START_HOME))
        PopupManager.onPopupShown(PopupScene.COLD_START_HOME)
        // After one of two daily shows the scene is still open; after the second it is closed.
        assertTrue(PopupManager.canShow(PopupScene.COLD_START_HOME))
        PopupManager.onPopupShown(PopupScene.COLD_START_HOME)
        assertFalse(PopupManager.canShow(PopupScene.COLD_START_HOME))
        // The count of 2 is written back to MMKV, not just held in memory.
        assertEquals(2, MmkvStore.getParcelable("coldStartHome", PopupSceneState::class.java)!!.shownCountToday)

        // the recharge popup comes on every third cancel
        assertEquals(listOf(false, false, true, false), List(4) { PopupManager.canShow(PopupScene.CANCEL_CHARGE) })

        // one "You may also like" dialog on the home screen counts one show of today's two
        PopupManager.resetState(PopupScene.COLD_START_HOME)
        // resetState clears the count used above, so the dialog can open.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PopupManager.showPopupIfNeed(PopupScene.COLD_START_HOME, home)
        // Idling lets the dialog's fragment transaction commit.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.fragments.single() is EpisodeRecommendDialogFragment)
        // One show after the reset puts the count at 1 of 2, so the scene stays open.
        assertEquals(1, MmkvStore.getParcelable("coldStartHome", PopupSceneState::class.java)!!.shownCountToday)
        assertTrue(PopupManager.canShow(PopupScene.COLD_START_HOME))
    }

    @Test
    fun tappingTheSecondExitRecommendPageOpensThatBook() {
        // Starts the app process and its server for the dialog and the book screen; it is stopped
        // at the end.
        val server = AppProcess.start()
        val dialog = ExitRecommendDialogFragment.newInstance(PopupSceneConfig(bookList = listOf(BookInfo(bookId = 7), BookInfo(bookId = 9))))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        dialog.show(host.supportFragmentManager, null)
        // Idling commits the dialog so its banner and view holders exist before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        (dialog.binding.banner.adapter as ExitRecommendDialogFragment.EpisodeRecommendAdapter).viewHolderMap[1]!!.itemView.performClick()
        // nextStartedActivity returns the intent the tap started; bookId 9 is the second book, at
        // page index 1.
        assertEquals(9, shadowOf(host.application).nextStartedActivity.getIntExtra("bookId", 0))
        server.stop()
    }
}
