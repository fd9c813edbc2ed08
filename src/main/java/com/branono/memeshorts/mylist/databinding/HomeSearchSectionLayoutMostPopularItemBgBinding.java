/*
 * Declares the binding type for the popular item's background layout, which holds one text view,
 * with the same static inflate and bind overloads as the other section bindings: defaults come
 * from DataBindingUtil, the actual work from ViewDataBinding keyed by this layout's id.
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
 * Binding for home_search_section_layout_most_popular_item_bg: one final field per view with an id, set once in the constructor.
 */
public abstract class HomeSearchSectionLayoutMostPopularItemBgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Built with zero local fields by its Impl, since the layout observes nothing.
   */
  protected HomeSearchSectionLayoutMostPopularItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Same as the deprecated four-argument overload with the default component filled in.
   */
  @NonNull
  public static HomeSearchSectionLayoutMostPopularItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionLayoutMostPopularItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params; attachToRoot true also adds the views to it.
    return ViewDataBinding.<HomeSearchSectionLayoutMostPopularItemBgBinding>inflateInternal(inflater, R.layout.home_search_section_layout_most_popular_item_bg, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchSectionLayoutMostPopularItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionLayoutMostPopularItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree that the caller must add to a parent.
    return ViewDataBinding.<HomeSearchSectionLayoutMostPopularItemBgBinding>inflateInternal(inflater, R.layout.home_search_section_layout_most_popular_item_bg, null, false, component);
  }

  public static HomeSearchSectionLayoutMostPopularItemBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchSectionLayoutMostPopularItemBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be this layout's root, since the layout id decides which binding class is
    // built.
    return (HomeSearchSectionLayoutMostPopularItemBgBinding)bind(component, view, R.layout.home_search_section_layout_most_popular_item_bg);
  }
}
