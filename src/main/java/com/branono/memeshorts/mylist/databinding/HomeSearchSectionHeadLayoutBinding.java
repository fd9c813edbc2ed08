/*
 * Gives the header layout's binding type and the static ways to get one: each inflate overload
 * without a component fills in DataBindingUtil's default component, then hands the layout id to
 * ViewDataBinding.inflateInternal, and each bind overload does the same through
 * ViewDataBinding.bind, casting the result to this type.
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
 * Binding for home_search_section_head_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class HomeSearchSectionHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerTitle;

  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * Receives the views already found by the subclass; _localFieldCount is how many observed fields
   * the subclass tracks, which is zero for this layout's Impl.
   */
  protected HomeSearchSectionHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTitle, android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.tvMore = tvMore;
  }

  @NonNull
  public static HomeSearchSectionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated views.
    return ViewDataBinding.<HomeSearchSectionHeadLayoutBinding>inflateInternal(inflater, R.layout.home_search_section_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchSectionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the layout is inflated detached, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<HomeSearchSectionHeadLayoutBinding>inflateInternal(inflater, R.layout.home_search_section_head_layout, null, false, component);
  }

  public static HomeSearchSectionHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchSectionHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so view is expected to be the root of
    // this layout.
    return (HomeSearchSectionHeadLayoutBinding)bind(component, view, R.layout.home_search_section_head_layout);
  }
}
