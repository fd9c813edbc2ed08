/*
 * Hilt base for PlaySuggestionReportDialog that injects the dialog through a fragment component
 * when it is attached. Both onAttach overloads build a context wrapper once and call inject(),
 * which runs the entry point only on its first call. getContext() and the layout inflater hand out
 * that wrapper, or a wrapped clone, instead of the raw context. The component manager is created
 * lazily under a lock.
 */
package com.branono.memeshorts.playet.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.draledor.base.base.dialog.BaseBindVMDialog;
import com.draledor.base.base.viewmodel.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlaySuggestionReportDialog<DB extends ViewDataBinding, VM extends BaseViewModel> extends
    BaseBindVMDialog<DB, VM> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is built; when set, getContext() skips its null
   * check.
   */
  private boolean contextFixDisabled;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Built only once; later calls keep the first wrapper even if super.getContext() changes.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the context fix on, an unattached dialog returns null instead of a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The clone inflates views through a component-aware wrapper around the original inflater.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PlaySuggestionReportDialogEntryPoint) generatedComponent()).injectPlaySuggestionReportDialog((PlaySuggestionReportDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if an earlier wrapper belongs to a different activity, as happens when a retained
    // dialog is reattached.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both onAttach overloads reach here; the injected flag makes the second call do nothing.
    inject();
  }
}
