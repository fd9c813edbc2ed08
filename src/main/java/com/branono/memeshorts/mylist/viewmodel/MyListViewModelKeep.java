/*
 * Keeps MyListViewModel reachable by name. The string holds its fully qualified class name, and
 * the annotated static field is typed to that class.
 */
package com.branono.memeshorts.mylist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MyListViewModelKeep {
  public static String className = "com.branono.memeshorts.mylist.viewmodel.MyListViewModel";

  @KeepFieldType
  static MyListViewModel viewModelRef;
}
