/*
 * Dagger factory for the Boolean key-set entry that marks EllatiaViewModel as a Hilt view model.
 * Both get() and the static provideKeySetValue delegate to ActivityRetainedKeySetModule, which
 * returns true.
 */
package com.branono.memeshorts.playet.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EllatiaViewModelKeySet_Factory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKeySetValue();
  }

  public static EllatiaViewModelKeySet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySetValue() {
    return EllatiaViewModelModule.ActivityRetainedKeySetModule.provideKeySetValue();
  }

  /**
   * The holder class defers creating the single stateless factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final EllatiaViewModelKeySet_Factory INSTANCE = new EllatiaViewModelKeySet_Factory();
  }
}
