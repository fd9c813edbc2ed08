/*
 * Registers an IGooglePayService through @ServiceProvider. Each call constructs and returns a new
 * GooglePayHandler.
 */
package app.pay;

import com.branono.memeshorts.common.pay.IGooglePayService;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class PayServiceProvider {

    @ServiceProvider
    @NotNull
    public static final IGooglePayService providePayService() {
        return new GooglePayHandler();
    }
}
