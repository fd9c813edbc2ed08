// Stand-in for Google Play's Install Referrer client (com.android.installreferrer:installreferrer): Google
// Play is not here. The referrer is the string the system property memeshorts.install.referrer names
// (as Play hands on the referrer of the install link); with none set the feature is not supported.
// The answer comes on the main thread, as the service connection's would. Only the members the app calls.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    private static final String REFERRER_PROPERTY = "memeshorts.install.referrer";

    public interface InstallReferrerResponse {
        int OK = 0;
        int FEATURE_NOT_SUPPORTED = 2;
    }

    private String referrer;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        String value = System.getProperty(REFERRER_PROPERTY, "");
        new Handler(Looper.getMainLooper()).post(() -> {
            referrer = value.isEmpty() ? null : value;
            listener.onInstallReferrerSetupFinished(
                    referrer == null ? InstallReferrerResponse.FEATURE_NOT_SUPPORTED : InstallReferrerResponse.OK);
        });
    }

    public boolean isReady() {
        return referrer != null;
    }

    public ReferrerDetails getInstallReferrer() {
        return new ReferrerDetails(referrer);
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
