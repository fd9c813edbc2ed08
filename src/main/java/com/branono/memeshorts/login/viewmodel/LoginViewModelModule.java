/*
 * Declares LoginViewModel's Hilt bindings in two nested modules. One binds it into the view-model
 * map of ViewModelComponent. The other adds its class key to the key set in
 * ActivityRetainedComponent, so Hilt treats it as an injectable view model. The outer class only
 * groups them, and private constructors block instantiation.
 */
package com.branono.memeshorts.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModelModule {
  private LoginViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LoginViewModelBindingModule {
    private LoginViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoginViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LoginViewModelKeySetModule {
    private LoginViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
