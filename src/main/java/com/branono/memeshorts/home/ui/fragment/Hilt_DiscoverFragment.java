/*
 * Connects DiscoverFragment to dependency injection. On attach it wraps the host context.
 * injectMembers then reaches the component through generatedComponent, which componentManager
 * builds on first use, and casts it to DiscoverFragmentEntryPoint. getContext and
 * onGetLayoutInflater both hand out wrappers tied to this fragment, and view models come from a
 * factory that delegates to the superclass one.
 */
package com.branono.memeshorts.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.draledor.base.base.fragment.BaseBindVMFragment;
import com.draledor.base.base.viewmodel.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DiscoverFragment. It injects members once on attach, and both getContext() and the layout
 * inflater hand out Hilt context wrappers.
 */
public abstract class Hilt_DiscoverFragment<DB extends ViewDataBinding,VM extends BaseViewModel> extends BaseBindVMFragment<DB,VM> implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Built once by initContextWrapper around super.getContext() and kept for later calls, including
   * after detach.
   */
  private ContextWrapper contextWrapper;

  /**
   * False until initContextWrapper first runs; after that it holds whether FragmentGetContextFix
   * is disabled for the host context.
   */
  private boolean contextFixDisabled;

  private void initContextWrapper() {
    if (contextWrapper == null) {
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
    // While detached, super.getContext() is null, so null is returned unless the fix is disabled.
    // With the fix disabled, a wrapper kept from an earlier attach is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Both attach callbacks run these two steps. The null check in initContextWrapper and the
    // injected flag make a second run do nothing.
    super.onAttach(context);
    initContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around it, so views inflated for this fragment get a
    // context tied to the fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void injectMembers() {
    // The component is cast to DiscoverFragmentEntryPoint to call inject, and this must be a
    // DiscoverFragment for the second cast.
    if (!injected) {
      injected = true;
      ((DiscoverFragmentEntryPoint) generatedComponent()).inject((DiscoverFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent first calls still produce one
    // FragmentComponentManager.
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
    final ContextWrapper wrapper = contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity. Attaching the
    // fragment to a different activity fails this check with the message shown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectMembers();
  }
}
