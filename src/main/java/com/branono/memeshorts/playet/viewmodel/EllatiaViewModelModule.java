package com.branono.memeshorts.playet.viewmodel;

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
    topLevelClass = EllatiaViewModel.class
)
public final class EllatiaViewModelModule {
  private EllatiaViewModelModule() {
  }

  /**
   * Puts EllatiaViewModel into the ViewModelComponent's view model map, keyed by its class, so
   * Hilt's factory can construct it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds is enough here because EllatiaViewModel is built through its injectable constructor,
     * so no method body is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EllatiaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindEllatiaViewModel(EllatiaViewModel ellatiaViewModel);
  }

  /**
   * Registers the same class key in the activity-retained key set; Hilt only serves view models
   * whose key appears in both maps.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ActivityRetainedKeySetModule {
    private ActivityRetainedKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EllatiaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetValue() {
      // Only the key's presence matters; the value is always true.
      return true;
    }
  }
}
