/*
 * Registers LoginServiceImpl as the ILoginService through TheRouter's @ServiceProvider; each call
 * builds a fresh instance.
 */
package com.branono.memeshorts.login.di;

import com.branono.memeshorts.common.contract.ILoginService;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class LoginServiceProvider {
    @ServiceProvider
    @NotNull
    public static final ILoginService provideLoginService() {
         return new LoginServiceImpl();
    }
}
