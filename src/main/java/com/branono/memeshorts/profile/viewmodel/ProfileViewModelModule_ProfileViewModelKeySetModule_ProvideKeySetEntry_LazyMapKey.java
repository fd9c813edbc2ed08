/*
 * Keeps ProfileViewModel's class name for a lazily keyed key-set entry. The typed static field
 * ties that string to the real class.
 */
package com.branono.memeshorts.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileViewModelModule_ProfileViewModelKeySetModule_ProvideKeySetEntry_LazyMapKey {
  @KeepFieldType
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.profile.viewmodel.ProfileViewModel";
}
