/*
 * Supplies UserInfoServiceImpl as the IUserinfoService via TheRouter's @ServiceProvider, creating
 * a new object on every call.
 */
package com.branono.memeshorts.login.di;

import com.branono.memeshorts.common.contract.IUserinfoService;
import com.therouter.inject.ServiceProvider;

import org.jetbrains.annotations.NotNull;

public final class UserInfoServiceProvider {
    @ServiceProvider
    @NotNull
    public static final IUserinfoService provideUserInfoService() {
         return new UserInfoServiceImpl();
    }
}
