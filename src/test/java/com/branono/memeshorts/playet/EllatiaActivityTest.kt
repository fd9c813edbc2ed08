/*
 * Opens EllatiaActivity through the intent of the /watchplaylet/main route with bookId and
 * chapterId extras. It checks the start of playback, the locked-episode paths, the charge dialog's
 * goods and ad unlocks, and the report dialog. Setup starts the StubServer, signs in a guest and
 * builds an EllatiaService that tests call directly to spend coins before opening a screen. Waits
 * go through AppProcess.idleUntil, and server.received reads back the requests that reached each
 * path.
 */
package com.branono.memeshorts.playet

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.ellatia.EllatiaModule
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.adapter.GoodsAdapter
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem
import com.branono.memeshorts.playet.model.service.EllatiaService
import com.branono.memeshorts.playet.ui.activity.EllatiaActivity
import com.branono.memeshorts.playet.ui.dialog.ChargeDialog
import com.branono.memeshorts.playet.ui.dialog.PlaySuggestionReportDialog
import com.bytedance.playerkit.player.playback.VideoView
import com.therouter.TheRouter
import com.therouter.router.matchRouteMap
import config.ApiConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

/**
 * The player screen opened through its route, over the stand-in server and player, on the real App
 * and its Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
class EllatiaActivityTest {

    private lateinit var server: StubServer
    /**
     * Called directly, outside any screen, to put the account into a state before open.
     */
    private lateinit var service: EllatiaService

    @Before
    fun signIn() {
        server = AppProcess.start()
        AppProcess.signInGuest()
        service = EllatiaModule.provideEllatiaService(NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor())))
    }

    @After
    fun stop() = server.stop()

    /**
     * Resolves the class name from TheRouter's route map, so the !! fails the test if the route is
     * missing. setup drives the activity to resumed, and chapterId defaults to 0 when a test names
     * no episode.
     */
    private fun open(bookId: Int, chapterId: Int = 0): EllatiaActivity {
        val route = matchRouteMap("/watchplaylet/main")!!
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), route.className)
            .putExtra("bookId", bookId).putExtra("chapterId", chapterId)
        return Robolectric.buildActivity(EllatiaActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDramaOpensOnItsFirstEpisodeAndPlaysIt() {
        val activity = open(1001)
        val pageView = activity.binding.shortVideoSceneView.pageView()
        AppProcess.idleUntil { pageView.itemCount == 20 }
        assertEquals(0, pageView.currentItem)
        assertTrue((pageView.currentVideoItem as EllatiaVideoItem).url.endsWith("/media/video/1001/1.mp4"))

        // the player started: the watch record went to the Room database
        val records = RoomDatabaseManager.getInstance().watchRecordBeanDao
        AppProcess.idleUntil { records.getItemByBookId(1001) != null }
        // Chapter ids are the book id times 100 plus the episode order: 1001 * 100 + 1 = 100101
        // for episode 1.
        assertEquals(100101, records.getItemByBookId(1001)!!.chapterId)
    }

    @Test
    fun aLockedEpisodeTheBalanceCannotPayForOpensTheChargeDialog() {
        // the guest's 60 bonus coins go on episodes 6 to 8
        for (order in 6..8) runBlocking {
            // chapterId follows the same rule, so order 6 gives 100106; type 1 is the coin unlock,
            // skuAdId 0 with it.
            service.unlock(hashMapOf("bookId" to 1001, "chapterId" to 100100 + order, "chapterOrder" to order, "type" to 1, "skuAdId" to 0))
        }
        val activity = open(1001, 100109)
        AppProcess.idleUntil { activity.supportFragmentManager.findFragmentByTag("ChargeDialog") is ChargeDialog }
        val pageView = activity.binding.shortVideoSceneView.pageView()
        // Chapter 100109 is episode 9, which sits at pager index 8 counted from 0; the locked
        // episode's URL stays empty.
        assertEquals(8, pageView.currentItem)
        assertEquals("", (pageView.currentVideoItem as EllatiaVideoItem).url)
    }

    @Test
    fun aLockedEpisodeWaitsForItsUnlockInsteadOfRefetchingItsUrlAndOffersTheAdUnlock() {
        // the balances the unlock layer weighs, as the start chain loads them
        TheRouter.get(IUserinfoService::class.java)!!.refreshUserInfo()
        // Waits until the refreshed user info is stored before the player opens.
        AppProcess.idleUntil { ApiConfig.getUserInfo() != null }
        val activity = open(1001, 100106)
        val pageView = activity.binding.shortVideoSceneView.pageView()
        // Looks the layer up afresh on each call, since the current item view may be null or
        // change while the pager loads.
        val unlockLayer = { pageView.currentItemView?.findViewById<VideoView>(R.id.video_view)?.layerHost()?.findLayer("ellatia_unlock") }
        AppProcess.idleUntil { unlockLayer()?.isShowing == true }
        // the player fails the source with no URL meanwhile
        val end = System.currentTimeMillis() + 2_000
        AppProcess.idleUntil { System.currentTimeMillis() > end }
        // At most two detail requests for chapter 100106 in two seconds: the empty source must not
        // turn into repeated refetching.
        assertTrue(server.received("/app/drama/detail").count { it["chapterId"] == "100106" } <= 2)
        assertTrue(unlockLayer()!!.isShowing)
        // and offers the ad unlock, once the goods are in
        AppProcess.idleUntil { unlockLayer()!!.view!!.findViewById<View>(R.id.btn_ad).visibility == View.VISIBLE }
    }

    @Test
    fun theChargeDialogListsTheGoodsAndEachRewardedAdUnlocksItsEpisode() {
        for (order in 6..8) runBlocking {
            service.unlock(hashMapOf("bookId" to 1001, "chapterId" to 100100 + order, "chapterOrder" to order, "type" to 1, "skuAdId" to 0))
        }
        val activity = open(1001)
        val pageView = activity.binding.shortVideoSceneView.pageView()
        // episode 9 once the goods are in
        AppProcess.idleUntil { pageView.itemCount == 20 && activity.viewModel.chargeGoodDetailLiveData.value != null }
        // Index 8 is episode 9, the first one the spent balance cannot pay for.
        pageView.setCurrentItem(8, false)
        AppProcess.idleUntil { activity.supportFragmentManager.findFragmentByTag("ChargeDialog") is ChargeDialog }
        val dialog = activity.supportFragmentManager.findFragmentByTag("ChargeDialog") as ChargeDialog
        // two VIP goods, then the coin goods, at the store's prices
        val goods = dialog.binding.ryGoodList.adapter as GoodsAdapter
        // Five labels in adapter order, each with the currency code joined to the amount with no
        // space.
        assertEquals(listOf("USD4.99", "USD14.99", "USD0.99", "USD4.99", "USD9.99"), goods.items.map { it.priceLabel })

        dialog.binding.goWatchAd.performClick()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The rewarded ad's view carries the Close tag, and no type 2 unlock may be sent before it
        // is closed.
        AppProcess.idleUntil { content.findViewWithTag<View>("Close") != null }
        assertTrue(server.received("/app/drama/unlock").none { it["type"] == "2" })
        content.findViewWithTag<View>("Close").performClick()
        AppProcess.idleUntil { server.received("/app/drama/unlock").any { it["type"] == "2" } }
        val sent = server.received("/app/drama/unlock").last()
        // Sent on close, the last unlock names chapter 100109 and skuAdId 7001.
        assertEquals(listOf("100109", "7001"), listOf(sent["chapterId"], sent["skuAdId"]))
        AppProcess.idleUntil { (pageView.currentVideoItem as EllatiaVideoItem).url.endsWith("/media/video/1001/9.mp4") }

        // the next ad was loaded after the first closed: episode 10 unlocks by ad as well
        pageView.setCurrentItem(9, false)
        // Waits for a resumed dialog, not just one found by tag, before clicking its ad button.
        AppProcess.idleUntil { (activity.supportFragmentManager.findFragmentByTag("ChargeDialog") as? ChargeDialog)?.isResumed == true }
        (activity.supportFragmentManager.findFragmentByTag("ChargeDialog") as ChargeDialog).binding.goWatchAd.performClick()
        AppProcess.idleUntil { content.findViewWithTag<View>("Close") != null }
        content.findViewWithTag<View>("Close").performClick()
        // Two type 2 unlocks in all, the second for chapter 100110, episode 10.
        AppProcess.idleUntil { server.received("/app/drama/unlock").count { it["type"] == "2" } == 2 }
        assertEquals("100110", server.received("/app/drama/unlock").last()["chapterId"])
        AppProcess.idleUntil { (pageView.currentVideoItem as EllatiaVideoItem).url.endsWith("/media/video/1001/10.mp4") }
    }

    @Test
    fun aReportNeedsAReasonBeforeItIsSent() {
        val activity = open(1001)
        val reasons = runBlocking { service.getFeedBackConfig() }.data!!.page
        val dialog = PlaySuggestionReportDialog.newInstance(false, reasons)
        dialog.show(activity.supportFragmentManager, "report")
        AppProcess.idleUntil { dialog.isResumed }

        dialog.binding.tvSubmit.performClick()
        // Submitting with no reason chosen shows the edit hint as a toast and sends nothing to
        // /user/feedback.
        assertEquals(activity.getString(R.string.ellatia_text_suggestions_report_edit_hint), ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("/user/feedback").isEmpty())

        val list = dialog.binding.rvReason
        // Measured and laid out by hand at 1080 by 1920 so its view holders are bound; otherwise
        // the lookup below returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.binding.etSuggestions.setText("No subtitles in episode 2")
        dialog.binding.tvSubmit.performClick()
        AppProcess.idleUntil { server.received("/user/feedback").isNotEmpty() }
        val sent = server.received("/user/feedback")[0]
        // Choosing the item at adapter position 1 sends issue_type 2, with the typed text as
        // issue_content.
        assertEquals("2", sent["issue_type"])
        assertEquals("No subtitles in episode 2", sent["issue_content"])
        assertNotNull(sent["lang"])
    }
}
