/*
 * Exposes the status view, search header, tab strip and pager of mylist_fragment_layout, with
 * static factories to inflate that layout or bind to a view already inflated from it. The four
 * public fields are final and assigned only in the protected constructor, so an instance always
 * refers to the views it was created with. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or
 * ViewDataBinding.bind with the layout id.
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
 * Binding for mylist_fragment_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class MylistFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.branono.memeshorts.common.view.CommonHeaderSearchView searchHeader;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View statusView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Argument order follows field names. In MylistFragmentLayoutBindingImpl, searchHeader comes
   * from slot 2 while statusView comes from slot 1.
   */
  protected MylistFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.branono.memeshorts.common.view.CommonHeaderSearchView searchHeader, android.view.View statusView, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHeader = searchHeader;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MylistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MylistFragmentLayoutBinding>inflateInternal(inflater, R.layout.mylist_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MylistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not applied and the caller
    // must attach the returned root itself.
    return ViewDataBinding.<MylistFragmentLayoutBinding>inflateInternal(inflater, R.layout.mylist_fragment_layout, null, false, component);
  }

  public static MylistFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylistFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MylistFragmentLayoutBinding)bind(component, view, R.layout.mylist_fragment_layout);
  }
}
