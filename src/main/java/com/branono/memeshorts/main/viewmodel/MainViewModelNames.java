/*
 * Stores MainViewModel's fully qualified class name in className, together with a static
 * viewModelRef field of type MainViewModel.
 */
package com.branono.memeshorts.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModelNames {
  public static String className = "com.branono.memeshorts.main.viewmodel.MainViewModel";

  @KeepFieldType
  static MainViewModel viewModelRef;
}
