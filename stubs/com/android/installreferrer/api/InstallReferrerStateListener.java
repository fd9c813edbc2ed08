// Stand-in for Google Play's Install Referrer client (com.android.installreferrer:installreferrer): the
// listener of a connection to the referrer service. Only the members the app calls.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
