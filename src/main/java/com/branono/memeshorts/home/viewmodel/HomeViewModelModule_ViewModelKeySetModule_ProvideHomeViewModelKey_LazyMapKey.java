/*
 * Same key string for the key-set entry, so both maps name HomeViewModel identically after any
 * shrinking.
 */
package com.branono.memeshorts.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HomeViewModelModule_ViewModelKeySetModule_ProvideHomeViewModelKey_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.home.viewmodel.HomeViewModel";
}
