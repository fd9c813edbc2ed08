/*
 * Supplies the key-set entry for ProfileViewModel as a Dagger Factory of Boolean: get and
 * getKeySetValue both delegate to ProfileViewModelKeySetModule.provideKeySetEntry, so every call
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
public final class ProfileViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getKeySetValue();
  }

  public static boolean getKeySetValue() {
    return ProfileViewModelModule.ProfileViewModelKeySetModule.provideKeySetEntry();
  }

  public static ProfileViewModelKeySetProvider getInstance() {
    return ProfileViewModelKeySetProviderHolder.INSTANCE;
  }

  private static final class ProfileViewModelKeySetProviderHolder {
    static final ProfileViewModelKeySetProvider INSTANCE = new ProfileViewModelKeySetProvider();
  }
}
