/*
 * Keeps the ShortRecommendViewModel class name as a string beside a field typed as that class; the
 * field is never assigned here.
 */
package com.branono.memeshorts.shorts.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShortRecommendViewModelNames {
  public static String CLASS_NAME = "com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModel";

  @KeepFieldType
  static ShortRecommendViewModel viewModelRef;
}
