/*
 * Exposes the RecyclerView and the SmartRefreshLayout of mylist_fragment_channel_layout, with
 * factories to inflate that layout or bind to a view already inflated from it. Calls without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call inflateInternal or ViewDataBinding.bind with the layout id. The protected
 * constructor is the only place the two final fields are assigned.
 */
package com.branono.memeshorts.mylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.mylist.R;

/**
 * Binding for mylist_fragment_channel_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class MylistFragmentChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh;

  /**
   * In MylistFragmentChannelLayoutBindingImpl the refresh container is the layout root, so
   * srRefresh and getRoot() refer to the same view.
   */
  protected MylistFragmentChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.srRefresh = srRefresh;
  }

  @NonNull
  public static MylistFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once. With false, root only
    // supplies layout parameters, and a null root supplies neither.
    return ViewDataBinding.<MylistFragmentChannelLayoutBinding>inflateInternal(inflater, R.layout.mylist_fragment_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MylistFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistFragmentChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MylistFragmentChannelLayoutBinding>inflateInternal(inflater, R.layout.mylist_fragment_channel_layout, null, false, component);
  }

  public static MylistFragmentChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylistFragmentChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MylistFragmentChannelLayoutBinding)bind(component, view, R.layout.mylist_fragment_channel_layout);
  }
}
