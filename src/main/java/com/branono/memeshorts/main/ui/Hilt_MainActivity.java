/*
 * Connects the main activity to Hilt's activity component. The constructor registers a context
 * listener that calls injectActivity, which casts the component to MainActivityInjector and
 * injects the activity's members. componentManager builds the ActivityComponentManager lazily with
 * double-checked locking, and both generatedComponent and initSavedStateHandles go through it.
 * onCreate prepares the SavedStateHandleHolder after super.onCreate, onDestroy clears it, and the
 * default ViewModel factory is replaced by Hilt's activity factory.
 */
package com.branono.memeshorts.main.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.draledor.base.base.activity.BaseBindVMActivity;
import com.draledor.base.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_MainActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMActivity<DB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Guards only the one-time creation of componentManager in componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Stays null unless the application implements GeneratedComponentManager, in which case onCreate
   * fills it; onDestroy checks for null for that reason.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  /**
   * Set to true before injection runs, so a repeated context callback does not inject a second
   * time.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    super();
    // Registering here puts the listener in place before the activity's context becomes available.
    initContextListener();
  }

  private void initSavedStateHandles() {
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are set only when the holder reports itself invalid, using this activity's
        // default ViewModel creation extras.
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
      // The superclass default factory is passed to Hilt's activity factory, which is returned in
      // its place.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this activity's members once, when its context first becomes available. */
  protected void injectActivity() {
    if (!injected) {
        injected = true;
        ((MainActivityInjector) generatedComponent())
                .injectMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Overridable hook; componentManager calls it at most once per instance.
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

  /**
   * Subclasses must call super so the holder gets prepared; initSavedStateHandles runs only after
   * super.onCreate returns.
   */
  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }
}
