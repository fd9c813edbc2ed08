package app.adservices;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Configuration for fetching data from the Trusted Bidding Server for buyers
 */
public class TrustedBiddingConfig {
    /**
     * Builder for {@link TrustedBiddingConfig} objects.
     */
    public static class Builder {
        /**
         * Sets the Trusted Bidding Uri.
         *
         * @param trustedBiddingUri the Uri to fetch signals for the specified keys from.
         * @return this {@link Builder} instance.
         */
        public Builder setTrustedBiddingUri(@NonNull Uri trustedBiddingUri) {
            // Always throws RuntimeException, and the Uri argument is never stored.
            throw new RuntimeException("Stub!");
        }

        /** Sets the Trusted Bidding Keys */
        public Builder setTrustedBiddingKeys(@NonNull List<String> trustedBiddingKeys) {
            // Always throws RuntimeException, and the keys list is never read.
            throw new RuntimeException("Stub!");
        }

        /** Builds and returns a {@link TrustedBiddingConfig} instance */
        public TrustedBiddingConfig build() {
            // Always throws RuntimeException, so no TrustedBiddingConfig instance can be built
            // here.
            throw new RuntimeException("Stub!");
        }
    }
}
