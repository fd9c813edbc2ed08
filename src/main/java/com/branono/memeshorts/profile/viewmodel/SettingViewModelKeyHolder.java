/*
 * Holds the SettingViewModel class's fully qualified name as a string, plus a static field typed
 * as that class so the type stays referenced.
 */
package com.branono.memeshorts.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingViewModelKeyHolder {
  /**
   * Name of the {@link SettingViewModel} class.
   */
  public static String SettingViewModel = "com.branono.memeshorts.profile.viewmodel.SettingViewModel";

  @KeepFieldType
  static SettingViewModel settingViewModel;
}
