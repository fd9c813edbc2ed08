/*
 * Keeps SettingViewModel's fully qualified class name as a string alongside a static field of that
 * class type, so the type remains referenced.
 */
package com.branono.memeshorts.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingViewModelKeys {
  /**
   * Name of the {@link SettingViewModel} class.
   */
  public static String SettingViewModel = "com.branono.memeshorts.profile.viewmodel.SettingViewModel";

  @KeepFieldType
  static SettingViewModel settingViewModel;
}
