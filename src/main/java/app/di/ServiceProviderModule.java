/*
 * Supplies AccountService through TheRouter's ServiceProvider annotation; each call builds a new
 * AccountService.
 */
package app.di;

import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class ServiceProviderModule {
    @ServiceProvider
    @NotNull
    public static final AccountService provideService() {
        return new AccountService();
    }
}
