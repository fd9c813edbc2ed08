/*
 * Names MainViewModel by its fully qualified name in a string key, while a typed static field
 * keeps the class itself referenced.
 */
package com.branono.memeshorts.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModelModule_MainViewModelBindingModule_BindMainViewModel_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.main.viewmodel.MainViewModel";
}
