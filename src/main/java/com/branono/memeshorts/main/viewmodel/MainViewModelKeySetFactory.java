/*
 * Supplies the Boolean key-set entry for MainViewModel by delegating to
 * MainViewModelKeySetModule.provideMainViewModelKey, which returns true. create returns one shared
 * instance held in InstanceHolder, which is built when that holder class is first loaded.
 */
package com.branono.memeshorts.main.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySet();
  }

  public static boolean provideKeySet() {
    return MainViewModelModule.MainViewModelKeySetModule.provideMainViewModelKey();
  }

  public static MainViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    static final MainViewModelKeySetFactory INSTANCE = new MainViewModelKeySetFactory();
  }
}
