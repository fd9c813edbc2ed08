/*
 * componentManager owns the application component, and generatedComponent() is the one route that
 * both the injection step and outside callers take to reach it.
 */
package com.branono.memeshorts;

import androidx.annotation.CallSuper;

import com.branono.memeshorts.common.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for App (@HiltAndroidApp(BaseApplication)): builds the application component on first use
 * and injects the app before BaseApplication's setup runs.
 */
public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject() so that a subclass calling it again does not inject a second time.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component gets this app as its ApplicationContextModule, so its application context is
      // this instance.
      return DaggerHiltComponents_SingletonComponent.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection returns at once, and a
      // failed injectApp is not retried.
      injected = true;
      ((ApplicationEntryPoint) generatedComponent()).injectApp(UnsafeCasts.<App>unsafeCast(this));
    }
  }
}
