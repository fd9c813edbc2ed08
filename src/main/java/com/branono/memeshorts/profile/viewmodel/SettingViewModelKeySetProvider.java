/*
 * Supplies the key-set entry for SettingViewModel as a Dagger Factory of Boolean: get and
 * getKeySetValue both delegate to SettingViewModelKeySetModule.provideKeySetEntry, so every call
 * yields true. getInstance returns one shared instance, created by the holder class the first time
 * it is requested.
 */
package com.branono.memeshorts.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getKeySetValue();
  }

  public static boolean getKeySetValue() {
    return SettingViewModelModule.SettingViewModelKeySetModule.provideKeySetEntry();
  }

  public static SettingViewModelKeySetProvider getInstance() {
    return SettingViewModelKeySetProviderHolder.INSTANCE;
  }

  private static final class SettingViewModelKeySetProviderHolder {
    static final SettingViewModelKeySetProvider INSTANCE = new SettingViewModelKeySetProvider();
  }
}
