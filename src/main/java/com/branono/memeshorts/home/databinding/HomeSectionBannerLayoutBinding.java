/*
 * Exposes the banner section layout's Banner view from the com.youth.banner library and its top
 * background ImageView, together with the inflate and bind factories for that layout. Every
 * overload funnels into ViewDataBinding with R.layout.home_section_banner_layout. The two
 * overloads that take a component object are marked deprecated, and the rest pass
 * DataBindingUtil's default component.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeSectionBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Views arrive as banner then ivTopBg; the subclass supplies them from mapped slots 2 and 1.
   */
  protected HomeSectionBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ImageView ivTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivTopBg = ivTopBg;
  }

  @NonNull
  public static HomeSectionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionBannerLayoutBinding>inflateInternal(inflater, R.layout.home_section_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSectionBannerLayoutBinding>inflateInternal(inflater, R.layout.home_section_banner_layout, null, false, component);
  }

  public static HomeSectionBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the banner section layout.
    return (HomeSectionBannerLayoutBinding)bind(component, view, R.layout.home_section_banner_layout);
  }
}
