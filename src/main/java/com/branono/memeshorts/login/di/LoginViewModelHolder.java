/*
 * Base class that builds its own LoginViewModel when constructed, taking LoginRepository and
 * CommonModel from the application's Hilt entry point; subclasses read the result through
 * getViewModel.
 */
package com.branono.memeshorts.login.di;

import com.branono.memeshorts.common.base.BaseApplication;
import com.branono.memeshorts.common.model.CommonModel;
import com.branono.memeshorts.login.model.LoginRepository;
import com.branono.memeshorts.login.viewmodel.LoginViewModel;

import dagger.hilt.android.EntryPointAccessors;

import org.jetbrains.annotations.NotNull;

public abstract class LoginViewModelHolder {

    @NotNull
    private final LoginViewModel viewModel;

    public LoginViewModelHolder() {
        LoginServiceModule.LoginEntryPoint entryPoint = EntryPointAccessors.fromApplication(BaseApplication.Companion.getInstance(), LoginServiceModule.LoginEntryPoint.class);
        LoginRepository loginModel = entryPoint.getLoginModel();
        CommonModel commonModel = entryPoint.getCommonModel2();
        // Built directly instead of through a ViewModelProvider, so each holder owns a separate
        // view model; BaseApplication's instance must already exist when a holder is created.
        viewModel = new LoginViewModel(loginModel, commonModel);
    }

    @NotNull
    protected final LoginViewModel getViewModel() {
        return viewModel;
    }

}
