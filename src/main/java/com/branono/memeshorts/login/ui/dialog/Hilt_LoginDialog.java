/*
 * Base dialog fragment that injects LoginDialog with Hilt. Either onAttach overload builds a
 * context wrapper around the fragment's context and then calls inject(). inject() casts the lazily
 * created fragment component to LoginDialogEntryPoint and injects only once. getContext and the
 * layout inflater hand out wrappers so lookups resolve against this fragment's component. The view
 * model factory is wrapped for Hilt view models.
 */
package com.branono.memeshorts.login.ui.dialog;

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

public abstract class Hilt_LoginDialog<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindVMDialog<DB, VM> implements GeneratedComponentManagerHolder {


  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is first built; until then it is false.
   */
  private boolean fragmentGetContextFixDisabled;

  /**
   * Set before injecting, so the second onAttach overload, which also calls inject(), does
   * nothing.
   */
  private boolean injected = false;

  private void initContextWrapper() {
      if (contextWrapper == null) {
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @SuppressWarnings("deprecation")
  public Context getContext() {
  // Returns null while detached unless the flag read in initContextWrapper disables that check, in
  // which case the existing wrapper is returned.
  if (super.getContext() == null && !fragmentGetContextFixDisabled) {
        return null;
      }
      initContextWrapper();
      return contextWrapper;
    }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater into a fresh wrapper so views inflated for this dialog see its
      // component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((LoginDialogEntryPoint) generatedComponent()).injectLoginDialog(UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
      // Double-checked locking on a volatile field: the lock is taken only while no manager exists
      // yet.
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
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
      // Fails if a wrapper left from an earlier attach belongs to a different activity, because
      // the injected component stays tied to the first one.
      Preconditions.checkState(wrappedContext == null
              || FragmentComponentManager.findActivity(wrappedContext) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments"
              + " should not be retained.");
      

    initContextWrapper();
    inject();
  }
}
