/*
 * Has the same contents as MyListViewModelKeep: MyListViewModel's fully qualified name as a
 * string, and an annotated static field typed to that class.
 */
package com.branono.memeshorts.mylist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyListViewModelKeepCopy {
  public static String className = "com.branono.memeshorts.mylist.viewmodel.MyListViewModel";

  @KeepFieldType
  static MyListViewModel viewModelRef;
}
