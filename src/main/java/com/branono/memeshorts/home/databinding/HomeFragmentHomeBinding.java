/*
 * Holds typed references to the search icon, TabLayout, continue TextView and ViewPager2 of
 * home_fragment_home. It offers static factories that inflate that layout or attach to an existing
 * view built from it. Shorter overloads add DataBindingUtil's default component and delegate to
 * the longer ones. Inflation therefore always reaches ViewDataBinding.inflateInternal, and binding
 * ViewDataBinding.bind, with the home_fragment_home id. Subclasses find the four views and pass
 * them to the protected constructor for storage in final fields.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  /**
   * Final field; the same TabLayout instance is kept for the binding's lifetime.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvContinue;

  /**
   * Set once here; callers that attach an adapter or pair it with the tab layout use this
   * reference.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in the order search icon, tabs, continue text, pager, and subclasses must pass
   * them that way.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch,
      TabLayout tabLayout,
      TextView tvContinue,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvContinue = tvContinue;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; parent and attach flag pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a container.
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  public static HomeFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from home_fragment_home, since the lookup is
    // keyed by that id.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
