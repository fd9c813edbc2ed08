/*
 * Runs profile features end to end against a local stub server: the coin store's goods and
 * purchase confirmation, a flow the user leaves unpaid, switching the app language, and deleting
 * the account. Each test starts the app process, signs in a guest and builds Retrofit from the
 * same NetworkModule providers the app uses, so requests carry the app's interceptors. View models
 * and repositories are built by hand on that Retrofit. Their network calls run off the main
 * thread, so the tests poll, idling the main looper between checks. Outcomes are read from the
 * requests the server recorded, from the billing database and from the app's settings.
 */
package com.branono.memeshorts.profile

import com.branono.memeshorts.AppProcess
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LiveData
import app.pay.ProfileServiceModule
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.pay.Good
import com.branono.memeshorts.common.pay.GoogleBillingUtil
import com.branono.memeshorts.profile.model.ProfileRepository
import com.branono.memeshorts.profile.ui.activity.CoinStoreActivity
import com.branono.memeshorts.profile.ui.activity.LanguageSettingActivity
import com.branono.memeshorts.profile.ui.dialog.NormalConfirmDialog
import com.branono.memeshorts.profile.viewmodel.GooglePayViewModel
import com.branono.memeshorts.profile.viewmodel.ProfileViewModel
import com.melrotix.shotshort.common.database.entity.GoogleOrderBean
import com.therouter.router.matchRouteMap
import config.ApiConfig
import kotlinx.coroutines.runBlocking
import stats.AdImpressionCounter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /**
     * Replaced in every setUp and stopped after each test, so recorded requests never leak between
     * tests.
     */
    private lateinit var server: StubServer
    private lateinit var retrofit: Retrofit

    @Before
    fun signIn() {
        server = AppProcess.start()
        AppProcess.signInGuest()
        // Built after signing in, so the request interceptor can attach the guest's session to
        // every call these tests make.
        retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
    }

    @After
    fun stop() = server.stop()

    private fun commonModel() = CommonModel(NetworkModule.provideCommonService(retrofit))

    private fun profileViewModel() =
        ProfileViewModel(ProfileRepository(ProfileServiceModule.createProfileService(retrofit)), commonModel())

    /** Runs the main looper until done() holds (the calls themselves run on IO threads). */
    private fun await(done: () -> Boolean) {
        // The five-second limit bounds a hung call. The final assertTrue turns a timeout into a
        // test failure rather than a silent pass.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun <T> await(data: LiveData<T>): T {
        // Returns the first non-null value. A LiveData that only ever holds null fails through the
        // timeout assertion.
        await { data.value != null }
        return data.value!!
    }

    @Test
    fun coinStoreLoadsItsGoodsAndThePurchaseIsConfirmedByTheServer() {
        val store = profileViewModel()
        store.loadChargeGoodDetail()
        // Only waits until the goods request reached the server; the store's parsed result is not
        // checked here.
        await { server.received("/app/iaa/goods/list").isNotEmpty() }
        // Google Play's stand-in ends every billing flow unpaid, so the purchase is the test's own.
        val orders = RoomDatabaseManager.getInstance().googleOrderBeanDao
        // The pending order row is keyed by purchase token. The pay call below is expected to
        // remove it once the server confirms the same token.
        orders.addItem(GoogleOrderBean(userId = 0, storeId = "coins_100", goodsId = "1", source = 1, bookId = 0,
            chapterId = 0, packageName = "com.branono.memeshorts", purchaseToken = "tok-coins", tempId = "1"))
        val result = object : GoogleBillingUtil.OrderResult() {
            var bought: Good? = null
            override fun orderSuccess(good: Good?) { bought = good }
            override fun orderFail(message: String) {}
        }.apply { enable = true }
        val good = Good(id = 1, storeId = "coins_100", coins = 100, type = 1, price = 0.99)
        GooglePayViewModel(commonModel()).pay(hashMapOf("productToken" to "tok-coins", "productId" to "coins_100",
            "goodsId" to "1", "source" to 1, "tempId" to 1, "bookId" to 0, "chapterId" to 0), good, result)

        // Passes only when orderSuccess receives the very Good instance passed to pay.
        await { result.bought == good }
        // Exactly one confirmation reached the server, and it carried the token of the stored
        // order.
        assertEquals(listOf("tok-coins"), server.received("/app/google/pay").map { it["productToken"] })
        // The stored order counts as consumed once a lookup by its token yields null or an empty
        // list.
        await { orders.getItem("tok-coins").isNullOrEmpty() }
        // the server now lists the store id among the user's bought goods, which the store records
        store.loadChargeGoodDetail()
        // The list is compared to a single store id, so a duplicate entry from the two goods loads
        // would fail this check.
        await { GoogleBillingUtil.instance.buyGoodsList == listOf("coins_100") }
    }

    @Test
    fun coinStoreListsItsGoodsAtStorePricesAndReportsAFlowThatEndsUnpaid() {
        // The activity class is resolved through the router's route table, so the test opens
        // whatever screen that route maps to.
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), matchRouteMap("/profile/activity_coin_store")!!.className)
        val store = AppProcess.open(intent).get() as CoinStoreActivity
        val goods = store.binding.ry
        // Waits for exactly three goods rows; the prices below are read from the first three
        // children in display order.
        AppProcess.idleUntil { goods.childCount == 3 }
        assertEquals(listOf("USD0.99", "USD4.99", "USD9.99"), (0 until 3).map { goods.getChildAt(it).findViewById<TextView>(R.id.tv_price).text.toString() })

        // the flow opens and the user leaves it: the cancel is reported, and no failure is shown
        goods.getChildAt(1).performClick()
        AppProcess.idleUntil { server.received("/app/cancel/pay").isNotEmpty() }
        val cancel = server.received("/app/cancel/pay").single()
        // The second row's good is expected to report goodsId 2 together with the cancelType and
        // source shown here.
        assertEquals(listOf("2", "1", "1"), listOf(cancel["goodsId"], cancel["cancelType"], cancel["source"]))
        // No toast at all means the unpaid ending was treated as a cancel, not as a failure shown
        // to the user.
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun languageChangeIsStoredAndApplied() {
        val screen = Robolectric.buildActivity(LanguageSettingActivity::class.java).setup().get()
        val rows = screen.binding.ry
        // Laying out the list makes its rows exist, so row 3 can be clicked.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()   // es
        shadowOf(Looper.getMainLooper()).idle()
        // The switch is only applied after the confirm dialog, found by its tag, is accepted; the
        // idle before this line commits that dialog.
        val confirm = screen.supportFragmentManager.findFragmentByTag("NormalConfirmDialog_SwitchLanguage") as NormalConfirmDialog
        confirm.binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The choice is read back from the stored setting and from the current screen's
        // configuration, so both storing and applying are checked.
        assertEquals("es", AdImpressionCounter.getLanguage())
        assertEquals("es", screen.resources.configuration.locales[0].language)
        // the next screen is created in the stored language and the API is told about it
        val next = Robolectric.buildActivity(LanguageSettingActivity::class.java).setup().get()
        // A freshly created screen picks up the stored language, and the API layer reports the
        // same code.
        assertEquals("es", ApiConfig.language())
        assertEquals("es", next.resources.configuration.locales[0].language)
    }

    @Test
    fun deletingTheAccountEndsItOnTheServer() {
        val profile = profileViewModel()
        // deleteAccount reports completion through loadingState, which the await below reads as
        // true.
        profile.deleteAccount()
        assertEquals(true, await(profile.loadingState))
        // Account deletion reaches the server as a single logout request.
        assertEquals(1, server.received("/app/user/logout").size)
        // the account's session is gone: the server refuses it, and the app signs a new guest in
        val service = ProfileServiceModule.createProfileService(retrofit)
        // Called again on the old session, which the server now refuses.
        runBlocking { ProfileRepository(service).deleteAccount() }
        // Two guest logins: the one from setUp and the one the app makes after the refusal.
        assertEquals(listOf("1", "1"), server.received("/app/user/login").map { it["type"] })
    }
}
