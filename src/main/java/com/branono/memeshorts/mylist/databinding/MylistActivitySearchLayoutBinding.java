/*
 * Declares the search screen's binding type: a status view, a search header and four separate
 * MylistSearchListLayoutBinding instances, searchRecommendList, searchAssociateList,
 * searchResultList and searchResultLayoutEmpty. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given and pass this layout's id to
 * ViewDataBinding.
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
 * Binding for mylist_activity_search_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class MylistActivitySearchLayoutBinding extends ViewDataBinding {
  /**
   * All four list fields share one binding type but are distinct instances, each with its own
   * views, so changing one list does not touch the others.
   */
  @NonNull
  public final com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchAssociateList;

  @NonNull
  public final com.branono.memeshorts.common.view.CommonHeaderSearchView searchHeader;

  @NonNull
  public final com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchRecommendList;

  @NonNull
  public final com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchResultLayoutEmpty;

  @NonNull
  public final com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchResultList;

  /**
   * A plain View with no binding of its own.
   */
  @NonNull
  public final android.view.View statusView;

  /**
   * The Impl passes _localFieldCount 4, one per included list binding it observes.
   */
  protected MylistActivitySearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchAssociateList, com.branono.memeshorts.common.view.CommonHeaderSearchView searchHeader, com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchRecommendList, com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchResultLayoutEmpty, com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding searchResultList, android.view.View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchAssociateList = searchAssociateList;
    this.searchHeader = searchHeader;
    this.searchRecommendList = searchRecommendList;
    this.searchResultLayoutEmpty = searchResultLayoutEmpty;
    this.searchResultList = searchResultList;
    this.statusView = statusView;
  }

  @NonNull
  public static MylistActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the screen to it.
    return ViewDataBinding.<MylistActivitySearchLayoutBinding>inflateInternal(inflater, R.layout.mylist_activity_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MylistActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must place getRoot(), for example with setContentView.
    return ViewDataBinding.<MylistActivitySearchLayoutBinding>inflateInternal(inflater, R.layout.mylist_activity_search_layout, null, false, component);
  }

  public static MylistActivitySearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylistActivitySearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so view should be this layout's root.
    return (MylistActivitySearchLayoutBinding)bind(component, view, R.layout.mylist_activity_search_layout);
  }
}
