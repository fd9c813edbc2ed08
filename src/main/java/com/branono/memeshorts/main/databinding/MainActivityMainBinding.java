/*
 * Holds typed references to the ViewPager2 and the LinearLayout of the main_activity_main layout
 * and offers static ways to create them. inflate overloads without a component argument fetch the
 * default from DataBindingUtil and call the variant that takes one, which ends in inflateInternal
 * with this layout's id. bind wraps an existing view tree instead. MainActivityMainBindingImpl
 * fills both fields.
 */
package com.branono.memeshorts.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.main.R;

/**
 * Binding for main_activity_main: the page container and the row of four tabs (each with iv_tab and tv_tab_title).
 */
public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Both fields are set once here; _localFieldCount passes through to ViewDataBinding unchanged.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager,
      LinearLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the result is not added to root, though root still supplies layout
    // parameters.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // A view that is not the tagged root of main_activity_main makes the mapper lookup throw.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
