/*
 * Registers SettingViewModel with Hilt through two nested Dagger modules. The key-set module,
 * installed in the activity-retained component, adds a true entry under the SettingViewModel class
 * key to mark it as a Hilt view model; the binds module, installed in the view model component,
 * maps that same key to the injected SettingViewModel as a ViewModel. Private constructors keep
 * all three classes from being instantiated.
 */
package com.branono.memeshorts.profile.viewmodel;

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
    topLevelClass = SettingViewModel.class
)
public final class SettingViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SettingViewModelKeySetModule {
    private SettingViewModelKeySetModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEntry() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SettingViewModelBindsModule {
    private SettingViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingViewModel vm);
  }

  private SettingViewModelModule() {
  }
}
