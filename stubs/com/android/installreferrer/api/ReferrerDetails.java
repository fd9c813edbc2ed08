// Stand-in for Google Play's Install Referrer client (com.android.installreferrer:installreferrer): the
// referrer of this install. Only the members the app calls.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
