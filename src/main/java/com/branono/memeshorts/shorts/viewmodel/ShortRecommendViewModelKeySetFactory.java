/*
 * Supplies the Boolean that marks ShortRecommendViewModel in Hilt's ViewModel key set. get and
 * getValue both return the keys module's provideEnabled, which is always true. create hands out
 * one shared instance held in a lazily loaded nested class.
 */
package com.branono.memeshorts.shorts.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ShortRecommendViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getValue();
  }

  public static boolean getValue() {
    return ShortRecommendViewModelModule.ShortRecommendViewModelKeysModule.provideEnabled();
  }

  public static ShortRecommendViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final ShortRecommendViewModelKeySetFactory INSTANCE = new ShortRecommendViewModelKeySetFactory();
  }
}
