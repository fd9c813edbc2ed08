/*
 * Supplies AdServiceImpl as the IAdService through TheRouter's @ServiceProvider, building a new
 * instance on every call.
 */
package com.branono.memeshorts.login.di;

import com.branono.memeshorts.common.contract.IAdService;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class AdServiceProvider {
    @ServiceProvider
    @NotNull
    public static final IAdService provideAdService() {
         return new AdServiceImpl();
    }
}
