/*
 * Registers MainViewModel with Hilt in two maps, each keyed lazily by MainViewModel.class. The
 * key-set module, installed in ActivityRetainedComponent, adds a true entry under the
 * HiltViewModelMap.KeySet qualifier. The binding module, installed in ViewModelComponent, binds
 * MainViewModel into the HiltViewModelMap as a ViewModel.
 */
package com.branono.memeshorts.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModelModule {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the two nested
   * modules.
   */
  private MainViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MainViewModelKeySetModule {
    private MainViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideMainViewModelKey(
    ) {
      // The value is the constant true; the entry is told apart by its MainViewModel.class key.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MainViewModelBindingModule {
    private MainViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);
  }
}
