/*
 * Connects CollectionsActivity to dependency injection. The constructor registers a
 * context-available listener that calls injectMembers. That call goes through generatedComponent,
 * which builds the ActivityComponentManager on first use, and casts the component to
 * CollectionsActivityEntryPoint. onCreate then sets up the saved-state holder, onDestroy clears
 * it, and view models come from a factory that wraps the superclass one.
 */
package com.branono.memeshorts.home.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.draledor.base.base.activity.BaseBindVMActivity;
import com.draledor.base.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CollectionsActivity. It injects members once from the context-available callback and
 * creates its component manager lazily.
 */
public abstract class Hilt_CollectionsActivity<DB extends ViewDataBinding,VM extends BaseViewModel> extends BaseBindVMActivity<DB,VM> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock used only for the first creation of componentManager in componentManager().
   */
  private final Object lock = new Object();

  /**
   * Set before injecting, so any later call to injectMembers does nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_CollectionsActivity() {
    super();
    addContextListener();
  }

  private void initSavedStateHandle() {
    // The holder is fetched only when the application implements GeneratedComponentManager;
    // otherwise savedStateHandleHolder stays null, and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so a holder that is already
      // set up keeps its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectMembers();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate, so the returned factory can fall back
    // on it.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void injectMembers() {
    // The component is cast to CollectionsActivityEntryPoint to reach its inject method, and the
    // cast of this to CollectionsActivity expects this object to be one.
    if (!injected) {
      injected = true;
      ((CollectionsActivityEntryPoint) generatedComponent()).inject((CollectionsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock and checked again under
    // it, so concurrent first calls create one manager.
    if (componentManager == null) {
      synchronized (lock) {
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
    initSavedStateHandle();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in initSavedStateHandle failed, and then there is nothing to
    // clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
