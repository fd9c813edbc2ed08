/*
 * Exposes the split line and title text of mylist_search_associate_item_layout rows, with static
 * factories that inflate that layout or bind to an existing view from it. The three-argument
 * inflate and the one-argument bind pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads. Those overloads hand the layout id to inflateInternal or ViewDataBinding.bind, and
 * the one-argument inflate goes the same way with no parent. Both fields are set once in the
 * protected constructor.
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
 * Binding for mylist_search_associate_item_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class MylistSearchAssociateItemLayoutBinding extends ViewDataBinding {
  /**
   * A plain View, so only View methods such as visibility changes apply without a cast.
   */
  @NonNull
  public final android.view.View splitLine;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected MylistSearchAssociateItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View splitLine, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitLine = splitLine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MylistSearchAssociateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the row's layout parameters against that
    // parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistSearchAssociateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MylistSearchAssociateItemLayoutBinding>inflateInternal(inflater, R.layout.mylist_search_associate_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MylistSearchAssociateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistSearchAssociateItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MylistSearchAssociateItemLayoutBinding>inflateInternal(inflater, R.layout.mylist_search_associate_item_layout, null, false, component);
  }

  public static MylistSearchAssociateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylistSearchAssociateItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mylist_search_associate_item_layout, whose id
    // selects the binding type.
    return (MylistSearchAssociateItemLayoutBinding)bind(component, view, R.layout.mylist_search_associate_item_layout);
  }
}
