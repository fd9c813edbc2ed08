// Stand-in for Google Play Billing's BillingClientStateListener (com.android.billingclient:billing): hears how the connection to the billing service went.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
