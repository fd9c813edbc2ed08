/*
 * Registers ShortRecommendViewModel with Hilt in two halves. The binding module, installed in
 * ViewModelComponent, puts the injected instance into the ViewModel map under its class key. The
 * keys module, installed in ActivityRetainedComponent, puts true into the key set under that same
 * class key. Matching keys are what let a lookup by class find an entry in both maps.
 */
package com.branono.memeshorts.shorts.viewmodel;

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
    topLevelClass = ShortRecommendViewModel.class
)
public final class ShortRecommendViewModelModule {
  /**
   * Private constructors keep these holder classes from being instantiated.
   */
  private ShortRecommendViewModelModule() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ShortRecommendViewModelBindingModule {
    private ShortRecommendViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShortRecommendViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShortRecommendViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ShortRecommendViewModelKeysModule {
    private ShortRecommendViewModelKeysModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShortRecommendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
