/*
 * Callbacks for query one of two purchase queries that feed a shared already-owned check. Either
 * callback marks query one as finished. A success also sets alreadyOwnedState. Both then pass all
 * three flags to handleAlreadyOwnedState. The flags sit in Ref.ObjectRef holders, so the same
 * AtomicBoolean objects can be shared with other callers.
 */
package com.branono.memeshorts.common.pay

import com.android.billingclient.api.Purchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class GoogleBillingUtilAlreadyOwnedRestorePurchase1(
    private val alreadyOwnedState: Ref.ObjectRef<AtomicBoolean>,
    private val queryPurchaseAsyncOne: Ref.ObjectRef<AtomicBoolean>,
    private val googleBillingUtil: GoogleBillingUtil,
    private val queryPurchaseAsyncTwo: Ref.ObjectRef<AtomicBoolean>
) : GoogleBillingUtil.MyPurchaseResponseListener {
    override fun onSuccess(purchaseHistoryRecords: List<Purchase>?) {
        alreadyOwnedState.element.set(true)
        queryPurchaseAsyncOne.element.set(true)
        googleBillingUtil.handleAlreadyOwnedState(
            alreadyOwnedState.element, queryPurchaseAsyncOne.element, queryPurchaseAsyncTwo.element
        )
    }

    /**
     * A failed query still counts as finished but leaves alreadyOwnedState as it was.
     */
    override fun onFire() {
        queryPurchaseAsyncOne.element.set(true)
        googleBillingUtil.handleAlreadyOwnedState(
            alreadyOwnedState.element, queryPurchaseAsyncOne.element, queryPurchaseAsyncTwo.element
        )
    }
}
