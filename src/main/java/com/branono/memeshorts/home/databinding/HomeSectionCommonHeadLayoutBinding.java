/*
 * Wraps the common section header layout, whose only exposed view is headerTitle, and offers the
 * inflate and bind factories for R.layout.home_section_common_head_layout. The two-argument
 * inflate and the one-argument bind add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding directly.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeSectionCommonHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  /**
   * The view argument is stored before the subclass constructor continues, so the field is ready
   * by the time the subclass calls invalidateAll.
   */
  protected HomeSectionCommonHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  @NonNull
  public static HomeSectionCommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionCommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated header is added to root, and the return value is still
    // this binding rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionCommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionCommonHeadLayoutBinding>inflateInternal(inflater, R.layout.home_section_common_head_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionCommonHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSectionCommonHeadLayoutBinding>inflateInternal(inflater, R.layout.home_section_common_head_layout, null, false, component);
  }

  public static HomeSectionCommonHeadLayoutBinding bind(@NonNull View view) {
    // view must be the header layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionCommonHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSectionCommonHeadLayoutBinding)bind(component, view, R.layout.home_section_common_head_layout);
  }
}
