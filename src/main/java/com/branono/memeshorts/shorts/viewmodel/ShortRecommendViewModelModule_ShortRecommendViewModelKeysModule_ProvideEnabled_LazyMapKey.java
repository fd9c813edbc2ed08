/*
 * Keeps ShortRecommendViewModel's class name for a lazily keyed entry in the keys module. The
 * typed static field ties that string to the real class.
 */
package com.branono.memeshorts.shorts.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ShortRecommendViewModelModule_ShortRecommendViewModelKeysModule_ProvideEnabled_LazyMapKey {
  @KeepFieldType
  static ShortRecommendViewModel keepFieldType;

  public static String lazyClassKeyName = "com.branono.memeshorts.shorts.viewmodel.ShortRecommendViewModel";
}
