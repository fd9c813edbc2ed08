/*
 * Dagger factory that supplies MyListViewModel's Boolean key-set entry. It delegates to the
 * key-set module's provider method, which returns true.
 */
package com.branono.memeshorts.mylist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class MyListViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into the Boolean that Factory requires.
    return provideKeySetValue();
  }

  public static boolean provideKeySetValue() {
    return MyListViewModelModule.MyListViewModelKeySetModule.provideMyListViewModelKey();
  }

  public static MyListViewModelKeySetProvider create() {
    // Returns one shared instance, which is created lazily when the holder class first loads.
    return SingletonHolder.INSTANCE;
  }

  private static final class SingletonHolder {
    static final MyListViewModelKeySetProvider INSTANCE = new MyListViewModelKeySetProvider();
  }
}
