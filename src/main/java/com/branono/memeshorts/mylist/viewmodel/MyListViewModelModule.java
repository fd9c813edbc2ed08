/*
 * Registers MyListViewModel with Hilt in two parts. A ViewModelComponent binding puts the injected
 * instance into the view-model map, and an ActivityRetainedComponent entry marks its class as a
 * known key.
 */
package com.branono.memeshorts.mylist.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MyListViewModel.class
)
public final class MyListViewModelModule {
  private MyListViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MyListViewModelBindsModule {
    private MyListViewModelBindsModule() {
    }

    /**
     * Binds rather than provides, so the map value is the MyListViewModel that Dagger constructs,
     * keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindMyListViewModel(MyListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MyListViewModelKeySetModule {
    private MyListViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideMyListViewModelKey() {
      // The value is always true; only the class key matters for the key set.
      return true;
    }
  }
}
