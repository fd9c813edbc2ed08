/*
 * Delegates straight to alreadyOwnedRestorePurchase on the given GoogleBillingUtil.
 */
package com.branono.memeshorts.common.pay

private fun purchasesUpdatedListener2(googleBillingUtil: GoogleBillingUtil) {
    googleBillingUtil.alreadyOwnedRestorePurchase()
}
