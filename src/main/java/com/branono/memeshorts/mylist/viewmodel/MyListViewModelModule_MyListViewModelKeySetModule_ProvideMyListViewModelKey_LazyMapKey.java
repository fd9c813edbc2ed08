/*
 * Stores MyListViewModel's fully qualified name as the string key for Dagger's lazy class-key set,
 * with a typed field linking it to the class.
 */
package com.branono.memeshorts.mylist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyListViewModelModule_MyListViewModelKeySetModule_ProvideMyListViewModelKey_LazyMapKey {
  /**
   * Only the declared type matters here, keeping the MyListViewModel class tied to this key.
   */
  @KeepFieldType
  static MyListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.mylist.viewmodel.MyListViewModel";
}
