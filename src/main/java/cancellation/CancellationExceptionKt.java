/*
 * Builds java.util.concurrent.CancellationException instances that carry a cause, either with a
 * message taken from the cause or with an explicit one; noOp is an empty public method.
 */
package cancellation;

import java.util.concurrent.CancellationException;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class CancellationExceptionKt {

    @SinceKotlin(version = "1.4")
    public static void noOp() {
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final CancellationException CancellationException(Throwable th) {
        // The message is the cause's toString, or null when the cause is null, so the exception
        // text mirrors its cause.
        CancellationException cancellationException = new CancellationException(th != null ? th.toString() : null);
        cancellationException.initCause(th);
        return cancellationException;
    }

    @SinceKotlin(version = "1.4")
    @InlineOnly
    private static final CancellationException CancellationException(String str, Throwable th) {
        // The explicit message is used as given; initCause attaches the cause afterwards, which is
        // needed because this constructor takes none and can be done only once.
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(th);
        return cancellationException;
    }
}
