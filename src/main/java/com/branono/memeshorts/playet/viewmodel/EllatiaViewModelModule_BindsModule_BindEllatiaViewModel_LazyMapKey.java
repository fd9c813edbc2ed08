/*
 * Supplies EllatiaViewModel's fully qualified class name as the lazy map key for the binds-module
 * entry; the static field exists so a shrinker keeps its type.
 */
package com.branono.memeshorts.playet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EllatiaViewModelModule_BindsModule_BindEllatiaViewModel_LazyMapKey {
  @KeepFieldType
  static EllatiaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.playet.viewmodel.EllatiaViewModel";
}
