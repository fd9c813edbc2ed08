/*
 * Turns an error code and message into an AdError and passes it to the listener's load-failed
 * callback.
 */
package ads.internal;

import com.tp.adx.open.AdError;
import com.tp.adx.open.TPInnerAdListener;

public final class AdErrorNotifier {
    public static void notifyLoadFailed(int code, String message, TPInnerAdListener listener) {
        // The listener is dereferenced directly, so callers must pass a non-null one.
        listener.onAdLoadFailed(new AdError(code, message));
    }
}
