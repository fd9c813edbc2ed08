/*
 * Supplies TokenServiceImpl as the ITokenService via TheRouter's @ServiceProvider, creating a new
 * object on each call.
 */
package com.branono.memeshorts.login.di;

import com.branono.memeshorts.common.contract.ITokenService;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class TokenServiceProvider {
    @ServiceProvider
    @NotNull
    public static final ITokenService provideTokenService() {
        return new TokenServiceImpl();
    }
}
