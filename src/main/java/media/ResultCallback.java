/*
 * Callback for a result of type R; onError defaults to doing nothing, so implementers may omit it.
 */
package media;

import androidx.annotation.NonNull;

public interface ResultCallback<R, E extends Throwable> {
    default void onError(@NonNull E error) {
    }

    void onResult(R result);
}
