/*
 * Holds typed references to the two views of the home_fragment_channel_layout layout, a
 * RecyclerView and a SmartRefreshLayout, and offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each shorter overload fills in DataBindingUtil's
 * default component and delegates to a longer one. Every inflate path therefore ends in
 * ViewDataBinding.inflateInternal, and every bind path in ViewDataBinding.bind, both with the same
 * layout id. Subclasses locate the views and pass them to the protected constructor, which stores
 * them in final fields.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeFragmentChannelLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can read it directly after
   * inflate or bind returns.
   */
  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SmartRefreshLayout srRefresh;

  /**
   * The views must already be found in the inflated tree, because the final fields can only be
   * assigned here; _localFieldCount goes straight to ViewDataBinding.
   */
  protected HomeFragmentChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry,
      SmartRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.srRefresh = srRefresh;
  }

  @NonNull
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentChannelLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the root view to a container.
    return ViewDataBinding.<HomeFragmentChannelLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_channel_layout, null, false, component);
  }

  public static HomeFragmentChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from home_fragment_channel_layout, since the lookup
    // is keyed by that layout id.
    return (HomeFragmentChannelLayoutBinding)bind(component, view, R.layout.home_fragment_channel_layout);
  }
}
