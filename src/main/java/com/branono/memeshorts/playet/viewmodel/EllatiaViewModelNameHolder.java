package com.branono.memeshorts.playet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EllatiaViewModelNameHolder {
  /**
   * Holds the same name string as EllatiaViewModelNames and must stay equal to EllatiaViewModel's
   * fully qualified name.
   */
  public static String CLASS_NAME = "com.branono.memeshorts.playet.viewmodel.EllatiaViewModel";

  @KeepFieldType
  static EllatiaViewModel cachedViewModel;
}
