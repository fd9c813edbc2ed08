/*
 * Billing connection listener. Once setup reports OK, it marks the shared flag as established. It
 * then replays every purchase token saved in Room through consumeAsyncAcknowledgePurchase, passing
 * each token's subscription flag.
 */
package com.branono.memeshorts.common.pay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.branono.memeshorts.common.database.RoomDatabaseManager
import kotlin.jvm.internal.Ref

class GoogleBillingUtilRetryBillingServiceConnection1(
    private val isConnectionEstablished: Ref.BooleanRef,
    private val googleBillingUtil: GoogleBillingUtil
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            isConnectionEstablished.element = true
            val payPurchaseTokenList =
                RoomDatabaseManager.getInstance().payPurchaseTokenDao.getAllData()
            // A null list from getAllData skips the replay, and a non-OK setup leaves the flag
            // untouched.
            payPurchaseTokenList?.forEach {
                googleBillingUtil.consumeAsyncAcknowledgePurchase(
                    it.purchaseToken, it.isSubscription
                )
            }
        }
    }

    /**
     * Disconnects are ignored, so isConnectionEstablished keeps its last value.
     */
    override fun onBillingServiceDisconnected() {}
}
