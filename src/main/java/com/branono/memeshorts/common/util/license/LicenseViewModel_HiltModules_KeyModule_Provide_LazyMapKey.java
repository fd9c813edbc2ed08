package com.branono.memeshorts.common.util.license;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name used as the lazy map key for LicenseViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class LicenseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the LicenseViewModel type referenced so shrinking leaves it in place.
   */
  @KeepFieldType
  static LicenseViewModel keepFieldType;

  /**
   * Must equal LicenseViewModel's fully qualified name and follow any rename.
   */
  public static String lazyClassKeyName = "com.branono.memeshorts.common.util.license.LicenseViewModel";
}
