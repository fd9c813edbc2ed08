/*
 * Drives GoogleBillingUtil.startPurchase end to end and checks what reaches the test server and
 * local storage when a purchase is paid, pending, cancelled or failed. Each test starts the app
 * process, signs in a guest, waits for the user info and builds a CommonModel on that test's
 * server for Pay, which a TheRouter interceptor returns whenever IGooglePayService is asked for.
 * buy scripts how the next billing flow ends, opens a host screen, clears isPaying and starts the
 * purchase. It then idles the main looper so the callbacks run before the assertions.
 */
package com.branono.memeshorts.common.pay

import android.os.Looper
import app.session.UserSession
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.branono.memeshorts.AppProcess
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.di.NetworkModule
import com.branono.memeshorts.common.model.CommonModel
import com.branono.memeshorts.common.model.OrderParam
import com.draledor.base.util.MmkvStore
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer

/**
 * Google Play is not here: the billing stand-in ends every flow with the user cancelling, unless the
 * test hands it how the next flow ends; confirmation and cancel go to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BillingPipelineTest {

    /**
     * The profile module's pay service, on this test's server: the billing singleton keeps the first
     * pay service TheRouter serves for the whole process, and each test here has a server of its own.
     */
    private object Pay : IGooglePayService {
        /**
         * signIn sets this before any purchase, and a call made before that throws because the
         * property is lateinit.
         */
        lateinit var model: CommonModel
        override fun googlePay(param: HashMap<String, Any>, good: Good?, orderResult: GoogleBillingUtil.OrderResult?, showToast: Boolean) {
            // runBlocking makes each report finish on the calling thread, so the request is sent
            // before the billing code moves on.
            runBlocking { model.googlePay(param) }
        }
        override fun cancelPay(param: HashMap<String, Any>) {
            runBlocking { model.cancelPay(param) }
        }
        override fun reportInitPay(bookId: Int) {
            runBlocking { model.reportInitPay(bookId) }
        }
    }

    /**
     * Collects only failure messages; successes are checked on the server side instead.
     */
    private class Result : GoogleBillingUtil.OrderResult() {
        val failures = mutableListOf<String>()
        override fun orderSuccess(good: Good?) {}
        override fun orderFail(message: String) { failures += message }
    }

    companion object {
        /**
         * lazy adds the interceptor once per process, although signIn touches registered before
         * every test.
         */
        private val registered by lazy {
            TheRouter.routerInject.addInterceptor(object : Interceptor {
                @Suppress("UNCHECKED_CAST")
                override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                    if (clazz == IGooglePayService::class.java) Pay as T else null
                override fun initFlowTask(context: android.content.Context, digraph: Digraph) {}
            })
        }
    }

    private lateinit var server: StubServer
    /**
     * This is one shared instance for every test and every buy, which is why buy resets isPaying.
     */
    private val billing = GoogleBillingUtil.instance
    /**
     * The id 1 and storeId "coins_100" come back in the confirmation as goodsId and productId.
     */
    private val good = Good(id = 1, storeId = "coins_100", type = 1, price = 0.99)
    private val result = Result()

    @Before
    fun signIn() {
        server = AppProcess.start()
        AppProcess.signInGuest()
        // The user info must be in UserSession before a purchase, because the paid test compares
        // the stored token's userId with the signed-in user's id.
        TheRouter.get(IUserinfoService::class.java)!!.refreshUserInfo()
        AppProcess.idleUntil { UserSession.getUserInfo() != null }
        val retrofit = NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(NetworkModule.provideRequestInterceptor(), NetworkModule.provideLoggingInterceptor()))
        // Reading the property runs the lazy block the first time only.
        registered
        // The model is rebuilt on each test's Retrofit, because Pay outlives the server of the
        // test before.
        Pay.model = CommonModel(NetworkModule.provideCommonService(retrofit))
    }

    @After
    fun stop() = server.stop()

    /** Buys the good on a screen of the app; the flow ends as the test handed it, or with the user cancelling. */
    private fun buy(code: Int? = null, state: Int? = null, token: String = "") {
        // A purchase is built only when a state is given; the token fills both purchaseToken and
        // the orderId after "GPA.".
        val purchase = state?.let {
            Purchase("""{"orderId":"GPA.$token","packageName":"com.branono.memeshorts","productId":"coins_100","purchaseState":$it,"purchaseToken":"$token"}""", "")
        }
        // With no code, nothing is scripted. listOfNotNull leaves the purchase list empty when no
        // state was given, as with the failure in the cancel test.
        code?.let { BillingClient.endNextFlowWith(BillingResult.newBuilder().setResponseCode(it).build(), listOfNotNull(purchase)) }
        val screen = Robolectric.buildActivity(AppProcess.Host::class.java).setup().get()
        // Cleared before each start because the shared singleton serves every buy, including two
        // in a row within one test.
        billing.isPaying = false
        // These order values come back in the confirmation: tempId 1, source 2, bookId 5 and
        // chapterId 9.
        billing.startPurchase(screen, good, OrderParam(tempId = 1, source = 2, bookId = 5, chapterId = 9, scene = "test"), result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun paidPurchaseIsConfirmedWithTheServer() {
        // State 0 with code OK makes the paid case.
        buy(BillingResponseCode.OK, 0, "tok-paid")

        // The init-pay report carries the bookId 5 from the OrderParam.
        assertEquals(listOf("5"), server.received("/app/report/init/pay").map { it["bookId"] })
        val sent = server.received("/app/google/pay").single()
        assertEquals("tok-paid", sent["productToken"])
        // The expected order is productId from storeId, goodsId 1, source 2, bookId 5, chapterId 9
        // and tempId 1.
        assertEquals(listOf("coins_100", "1", "2", "5", "9", "1"),
            listOf(sent["productId"], sent["goodsId"], sent["source"], sent["bookId"], sent["chapterId"], sent["tempId"]))
        // The purchase token is stored locally under the id of the guest who signed in.
        assertEquals(TheRouter.get(IUserinfoService::class.java)!!.getUserId(),
            RoomDatabaseManager.getInstance().payPurchaseTokenDao.getItem("tok-paid")!!.single().userId)
    }

    @Test
    fun pendingPurchaseIsKeptAndBlocksItsItemWithoutConfirming() {
        // State 4 is the case this test treats as pending: no confirmation is sent, but the token
        // is kept.
        buy(BillingResponseCode.OK, 4, "tok-pending")

        assertTrue(server.received("/app/google/pay").isEmpty())
        assertEquals("1", RoomDatabaseManager.getInstance().payPurchaseTokenDao.getItem("tok-pending")!!.single().goodsId)
        // Polls for up to 5 seconds in 20 ms steps, because these two results need not be ready
        // when buy returns.
        val deadline = System.currentTimeMillis() + 5_000
        while (!(billing.isExitBean() && MmkvStore.getString("tok-pending") != null) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(billing.isExitBean())
        assertTrue(MmkvStore.getString("tok-pending")!!.isNotEmpty())
    }

    @Test
    fun userCancelAndFailureAreReportedWithTheirCancelType() {
        // The first buy, with nothing scripted, ends as a cancel; the second ends with a billing
        // error.
        buy()
        buy(BillingResponseCode.DEVELOPER_ERROR)

        // Cancel type 1 is reported for the user's cancel and type 2 for the failure, in that
        // order, both for goods id 1.
        assertEquals(listOf("1", "2"), server.received("/app/cancel/pay").map { it["cancelType"] })
        assertEquals(listOf("1"), server.received("/app/cancel/pay").map { it["goodsId"] }.distinct())
        // Only the error reaches orderFail; the user's cancel adds no failure.
        assertEquals(1, result.failures.size)
    }
}
