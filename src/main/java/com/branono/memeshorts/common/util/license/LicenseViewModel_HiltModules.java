/*
 * Registers LicenseViewModel with Hilt's view-model lookup in two parts. KeyModule, installed in
 * the activity-retained component, adds a marker under the LicenseViewModel class key to the key
 * set. BindsModule, installed in the view-model component, maps the same key to the
 * LicenseViewModel instance bound as a ViewModel.
 */
package com.branono.memeshorts.common.util.license;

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
    topLevelClass = LicenseViewModel.class
)
public final class LicenseViewModel_HiltModules {
  private LicenseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LicenseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key carries the meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LicenseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LicenseViewModel viewmodel);
  }
}
