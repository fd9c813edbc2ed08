/*
 * Mirror of the query-one listener for query two. Either callback marks query two as finished, and
 * a success also sets alreadyOwnedState. Each then hands all three shared flags to
 * handleAlreadyOwnedState. Query one's flag is only read here, so this listener never changes
 * query one's state.
 */
package com.branono.memeshorts.common.pay

import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class GoogleBillingUtilAlreadyOwnedRestorePurchase2(
    private val alreadyOwnedState: Ref.ObjectRef<AtomicBoolean>,
    private val queryPurchaseAsyncTwo: Ref.ObjectRef<AtomicBoolean>,
    private val googleBillingUtil: GoogleBillingUtil,
    private val queryPurchaseAsyncOne: Ref.ObjectRef<AtomicBoolean>
) : GoogleBillingUtil.MyPurchaseResponseListener {
    override fun onSuccess(purchaseHistoryRecords: List<Purchase>?) {
        alreadyOwnedState.element.set(true)
        queryPurchaseAsyncTwo.element.set(true)
        googleBillingUtil.handleAlreadyOwnedState(
            alreadyOwnedState.element, queryPurchaseAsyncOne.element, queryPurchaseAsyncTwo.element
        )
    }

    /**
     * A failure still completes query two without setting alreadyOwnedState.
     */
    override fun onFire() {
        queryPurchaseAsyncTwo.element.set(true)
        googleBillingUtil.handleAlreadyOwnedState(
            alreadyOwnedState.element, queryPurchaseAsyncOne.element, queryPurchaseAsyncTwo.element
        )
    }
}
