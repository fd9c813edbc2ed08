/*
 * Dagger factory for the key-set entry that marks LoginViewModel; get() delegates to
 * LoginViewModelKeySetModule.provide(), which always returns true.
 */
package com.branono.memeshorts.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideLoginViewModelKeySet();
  }

  public static LoginViewModelKeySetFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded; the factory holds
    // no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideLoginViewModelKeySet() {
    return LoginViewModelModule.LoginViewModelKeySetModule.provide();
  }


  private static final class InstanceHolder {
    static final LoginViewModelKeySetFactory INSTANCE = new LoginViewModelKeySetFactory();
  }
}
