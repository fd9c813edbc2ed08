// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient:billing): hears whether a purchase was acknowledged.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
