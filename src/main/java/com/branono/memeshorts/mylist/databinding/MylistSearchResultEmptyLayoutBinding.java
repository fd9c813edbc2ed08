/*
 * Provides static factories that inflate mylist_search_result_empty_layout or bind to a view
 * already inflated from it. It has no view fields, since no view in the layout is mapped by id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to deprecated
 * ones, which hand the layout id to inflateInternal or ViewDataBinding.bind. Callers reach the
 * inflated views only through getRoot().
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
 * Binding for mylist_search_result_empty_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class MylistSearchResultEmptyLayoutBinding extends ViewDataBinding {
  /**
   * Only base state is set; the subclass passes 0 for _localFieldCount, so no fields are observed.
   */
  protected MylistSearchResultEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MylistSearchResultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistSearchResultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MylistSearchResultEmptyLayoutBinding>inflateInternal(inflater, R.layout.mylist_search_result_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MylistSearchResultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistSearchResultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout parameters are not applied, so they must be set when
    // the view is added to a container.
    return ViewDataBinding.<MylistSearchResultEmptyLayoutBinding>inflateInternal(inflater, R.layout.mylist_search_result_empty_layout, null, false, component);
  }

  public static MylistSearchResultEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylistSearchResultEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MylistSearchResultEmptyLayoutBinding)bind(component, view, R.layout.mylist_search_result_empty_layout);
  }
}
