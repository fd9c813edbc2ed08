package app.adservices;

import android.adservices.customaudience.CustomAudience;

import androidx.annotation.NonNull;

/**
 * A request to join the custom audience.
 */
public class JoinRequest {
    /**
     * Builder for {@link JoinRequest} objects.
     */
    public static class Builder {
        /**
         * Sets the custom audience to join
         * @param customAudience : custom audience object
         * @return this {@link Builder} instance.
         */
        public JoinRequest.Builder setCustomAudience(@NonNull CustomAudience customAudience) {
            // Always throws, so no builder chain can complete.
            throw new RuntimeException("Stub!");
        }

        /** Builds and returns a {@link JoinRequest} instance.*/
        @NonNull
        public JoinRequest build() {
            // Always throws RuntimeException, so no JoinRequest can be obtained from this builder.
            throw new RuntimeException("Stub!");
        }
    }
}
