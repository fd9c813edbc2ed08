/*
 * Keeps ProfileViewModel's fully qualified class name as a string alongside a static field of that
 * class type, so the type remains referenced.
 */
package com.branono.memeshorts.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileViewModelKeys {
  /**
   * Name of the {@link ProfileViewModel} class.
   */
  public static String ProfileViewModel = "com.branono.memeshorts.profile.viewmodel.ProfileViewModel";

  @KeepFieldType
  static ProfileViewModel profileViewModel;
}
