/*
 * Gives the map key as the class name string; the annotations let a shrinker keep
 * CollectionViewModel and rename this string along with it.
 */
package com.branono.memeshorts.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CollectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static CollectionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.home.viewmodel.CollectionViewModel";
}
