package app.adservices;

import android.content.Context;
import android.os.OutcomeReceiver;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Contains the APIs for managing custom audiences.
 */
public class CustomAudienceManager {

    /**
     * Every method here always throws RuntimeException, so no manager is ever returned.
     */
    public static CustomAudienceManager create(@NonNull Context context) {
        throw new RuntimeException("Stub!");
    }

    /**
     * Join the custom audience in order to participate in Ad selection to serve the ad.
     *
     * @param joinCustomAudienceRequest the request object which includes the data to be sent to be
     *     added to the corresponding custom audience table.
     */
    public void	joinCustomAudience(@NonNull JoinRequest joinCustomAudienceRequest, @NonNull
    Executor executor,
            @NonNull OutcomeReceiver receiver) {
        // Always throws, and the request, executor and receiver are never used.
        throw new RuntimeException("Stub!");
    }
}
