package com.branono.memeshorts.playet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EllatiaViewModelNames {
  /**
   * Must stay equal to EllatiaViewModel's fully qualified name, because it serves as the lazy map
   * key's class name.
   */
  public static String CLASS_NAME = "com.branono.memeshorts.playet.viewmodel.EllatiaViewModel";

  /**
   * Field typed as EllatiaViewModel so the class and its name stay linked when classes are shrunk
   * or renamed.
   */
  @KeepFieldType
  static EllatiaViewModel cachedViewModel;
}
