/*
 * Drives EllatiaViewModel directly, built over a fresh Retrofit from NetworkModule after a guest
 * sign-in. It checks coin unlocks, rewarded-ad unlocks up to the daily cap, and auto-unlock. The
 * view model reports through success and failure callbacks, so await turns each call into a Result
 * by pumping the main looper until one of them fires. Chapter ids are BOOK * 100 + order, so
 * episode 6 is 100106.
 */
package com.branono.memeshorts.playet

import android.os.Looper
import app.ellatia.EllatiaModule
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.playet.model.EllatiaRepository
import com.branono.memeshorts.playet.model.bean.UnlockResult
import com.branono.memeshorts.playet.model.bean.VideoInfoBean
import com.branono.memeshorts.playet.viewmodel.EllatiaViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * The unlock rules of the player's view model against the stand-in server: a guest starts with 60
 * bonus coins; "Harbor Lights" (1001) has 5 free episodes and costs 20 coins an episode.
 */
@RunWith(RobolectricTestRunner::class)
class EpisodeUnlockTest {

    companion object {
        private const val BOOK = 1001
    }

    private lateinit var server: StubServer
    private lateinit var viewModel: EllatiaViewModel
    private lateinit var commonModel: CommonModel

    @Before
    fun signIn() {
        server = AppProcess.start()
        AppProcess.signInGuest()
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
        commonModel = CommonModel(NetworkModule.provideCommonService(retrofit))
        viewModel = EllatiaViewModel(EllatiaRepository(EllatiaModule.provideEllatiaService(retrofit)), commonModel)
    }

    @After
    fun stop() = server.stop()

    /**
     * Sleeps 10 ms and idles the main looper each round so callbacks posted to the main thread
     * run, and throws "timed out" after ten seconds without one. A success carrying null still
     * ends the wait, as Result.success(null).
     */
    private fun <T> await(start: ((T) -> Unit, (Throwable) -> Unit) -> Unit): Result<T> {
        var result: Result<T>? = null
        start({ result = Result.success(it) }, { result = Result.failure(it) })
        val end = System.currentTimeMillis() + 10_000
        while (result == null) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    /**
     * Loads an episode with the charge check and returns its currentChapterInfo; getOrThrow
     * rethrows a failure and !! fails on a null bean.
     */
    private fun episode(order: Int) = await<VideoInfoBean?> { ok, fail ->
        viewModel.loadEpisodeWithCharge(BOOK, BOOK * 100 + order, false, ok, fail)
    }.getOrThrow()!!.currentChapterInfo

    /**
     * Returns the Result itself so tests can assert a failed unlock; tests pass type 1 for coins
     * and type 2 for rewarded ads.
     */
    private fun unlock(order: Int, type: Int, skuAdId: Int = 0) = await<UnlockResult?> { ok, fail ->
        viewModel.unlockEpisode(BOOK, BOOK * 100 + order, order, type, skuAdId, ok, fail)
    }

    @Test
    fun coinsUnlockUntilTheBalanceIsShortThenTheUnlockFails() {
        val locked = episode(6)
        assertFalse(locked.isRead)
        assertEquals("", locked.playUrl)

        val paid = unlock(6, 1).getOrThrow()!!
        // Paying 20 for episode 6 leaves 60 - 20 = 40 bonus coins.
        assertEquals(40, paid.awardAmount)
        assertTrue(paid.sd264Url.endsWith("/1001/6.mp4"))
        val opened = episode(6)
        assertTrue(opened.isRead)
        assertTrue(opened.playUrl.isNotEmpty())

        unlock(7, 1).getOrThrow()
        unlock(8, 1).getOrThrow()
        // 0 coins and 0 bonus coins left against a price of 20: the episode stays locked
        val short = episode(9)
        assertTrue(short.amount < short.price && short.awardAmount < short.price)
        // With both balances below the price, the unlock comes back as a failed Result and episode
        // 9 stays unread.
        assertTrue(unlock(9, 1).isFailure)
        assertFalse(episode(9).isRead)
    }

    @Test
    fun rewardedAdsUnlockUpToTheDailyCap() {
        val goods = runBlocking { commonModel.getChargeMemberProductList() }!!
        // dayNum from the goods' applovinInfo is the daily cap; the loop unlocks episodes 6
        // onward, one per allowed ad.
        val cap = goods.applovinInfo.dayNum
        for (order in 6 until 6 + cap) {
            val result = unlock(order, 2, goods.skuAdId).getOrThrow()!!
            // finishNum counts the ad unlocks so far: episode 6 gives 1, episode 7 gives 2.
            assertEquals(order - 5, result.finishNum)
            assertTrue(episode(order).isRead)
        }
        // no more than the cap a day, and the bonus coins are left alone
        assertTrue(unlock(6 + cap, 2, goods.skuAdId).isFailure)
        assertFalse(episode(6 + cap).isRead)
        assertEquals(60, episode(6 + cap).awardAmount)
    }

    @Test
    fun autoUnlockPaysForALockedEpisodeWhenItIsOpened() {
        // The flag reaches the server as a request to /app/user/auto; the loop waits for it the
        // same way await waits for a callback.
        viewModel.syncSelectFlag(true)
        val end = System.currentTimeMillis() + 10_000
        while (server.received("/app/user/auto").isEmpty()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("1", server.received("/app/user/auto")[0]["isAuto"])

        val preview = await<VideoInfoBean?> { ok, fail -> viewModel.loadPreviewEpisode(BOOK, 6, ok, fail) }.getOrThrow()!!
        // The preview still lists episode 6 as locked, so the unlock checked below happens when
        // the episode is opened.
        assertFalse(preview.chapterList.first { it.chapterOrder == 6 }.isRead)
        val opened = episode(6)
        assertTrue(opened.isRead)
        // Opening it charged 20 coins: 60 - 20 = 40 bonus coins remain.
        assertEquals(40, opened.awardAmount)
    }
}
