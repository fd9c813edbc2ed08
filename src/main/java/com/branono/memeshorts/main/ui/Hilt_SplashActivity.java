/*
 * Connects the splash activity to Hilt's activity component in the same way as for the main
 * activity. A context listener registered in the constructor triggers injectActivity, which
 * injects through SplashActivityInjector at most once. componentManager creates the
 * ActivityComponentManager on first use under componentLock. onCreate sets up the
 * SavedStateHandleHolder when the application holds a component manager, and onDestroy clears it.
 */
package com.branono.memeshorts.main.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_SplashActivity extends BaseSplashActivity implements GeneratedComponentManagerHolder {
  /**
   * Used only inside componentManager, so createComponentManager runs under it and at most once.
   */
  private final Object componentLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Flipped before the injector is called, so a second context callback skips injection.
   */
  private boolean injected = false;

  Hilt_SplashActivity() {
    super();
    initContextListener();
  }

  private void initSavedStateHandles() {
    if (getApplication() instanceof GeneratedComponentManager) {
        // Calling componentManager() here may create the manager at this point if nothing asked
        // for it earlier.
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  private void initContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
             injectActivity();
          }
        });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this activity's members once, when its context first becomes available. */
  protected void injectActivity() {
    if (!injected) {
        injected = true;
        ((SplashActivityInjector) generatedComponent())
                .injectSplashActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Overridable; called only from componentManager while componentLock is held.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, since initSavedStateHandles
    // then never sets the holder.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }
}
