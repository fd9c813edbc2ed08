/*
 * Holds the ProfileViewModel class's fully qualified name as a string, plus a static field typed
 * as that class so the type stays referenced.
 */
package com.branono.memeshorts.profile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ProfileViewModelKeyHolder {
  /**
   * Name of the {@link ProfileViewModel} class.
   */
  public static String ProfileViewModel = "com.branono.memeshorts.profile.viewmodel.ProfileViewModel";

  @KeepFieldType
  static ProfileViewModel profileViewModel;
}
