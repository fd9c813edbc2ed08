/*
 * Exposes the history section's binding type, a HistoryFlowLayout and the nested header binding,
 * plus static inflate and bind entries that route through DataBindingUtil's default component to
 * ViewDataBinding with this layout's id.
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
 * Binding for home_search_section_history_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class HomeSearchSectionHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.branono.memeshorts.common.util.HistoryFlowLayout homeSearchHistory;

  /**
   * Is a whole HomeSearchSectionHeadLayoutBinding, not a view, so its headerTitle and tvMore are
   * reached through it, as titleLayout.tvMore.
   */
  @NonNull
  public final com.branono.memeshorts.mylist.databinding.HomeSearchSectionHeadLayoutBinding titleLayout;

  /**
   * _localFieldCount is 1 when built by the Impl, since the nested header binding is tracked as an
   * observed field.
   */
  protected HomeSearchSectionHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.branono.memeshorts.common.util.HistoryFlowLayout homeSearchHistory, com.branono.memeshorts.mylist.databinding.HomeSearchSectionHeadLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeSearchHistory = homeSearchHistory;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static HomeSearchSectionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated views take layout params from it; attachToRoot decides
    // whether they are also added to it.
    return ViewDataBinding.<HomeSearchSectionHistoryLayoutBinding>inflateInternal(inflater, R.layout.home_search_section_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchSectionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds getRoot() to a view tree.
    return ViewDataBinding.<HomeSearchSectionHistoryLayoutBinding>inflateInternal(inflater, R.layout.home_search_section_history_layout, null, false, component);
  }

  public static HomeSearchSectionHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchSectionHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding class, so view should be this layout's
    // root.
    return (HomeSearchSectionHistoryLayoutBinding)bind(component, view, R.layout.home_search_section_history_layout);
  }
}
