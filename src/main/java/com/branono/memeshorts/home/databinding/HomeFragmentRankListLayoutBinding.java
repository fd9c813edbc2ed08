/*
 * Holds typed references to the TabLayout, a plain divider View and the ViewPager2 of
 * home_fragment_rank_list_layout. It offers static factories that inflate that layout or attach to
 * a view already inflated from it. Each shorter overload adds DataBindingUtil's default component
 * and delegates, so inflation always reaches ViewDataBinding.inflateInternal and binding reaches
 * ViewDataBinding.bind with this layout's id. Subclasses find the three views and pass them to the
 * protected constructor, which stores them in final fields.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeFragmentRankListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, so it offers no widget-specific API; it is set once like the other fields.
   */
  @NonNull
  public final View tabLine;

  /**
   * Final; callers that give it an adapter or pair it with tabLayout use this one instance.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Expected order is tabs, divider line, pager; subclasses must match it.
   */
  protected HomeFragmentRankListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      View tabLine,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentRankListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; the parent and attach flag are passed on as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentRankListLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_rank_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRankListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<HomeFragmentRankListLayoutBinding>inflateInternal(inflater, R.layout.home_fragment_rank_list_layout, null, false, component);
  }

  public static HomeFragmentRankListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentRankListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from home_fragment_rank_list_layout, the id used
    // for lookup.
    return (HomeFragmentRankListLayoutBinding)bind(component, view, R.layout.home_fragment_rank_list_layout);
  }
}
