/*
 * Wraps the common_dialog_loading_layout, exposing the single text view tvLoading. The inflate
 * overloads build the layout from its resource id, with or without a parent, and the bind
 * overloads wrap a tree that was already inflated. The variants without a component argument
 * supply DataBindingUtil's default component.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonDialogLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLoading;

  /**
   * Takes just one view after the three arguments that ViewDataBinding needs.
   */
  protected CommonDialogLoadingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoading = tvLoading;
  }

  @NonNull
  public static CommonDialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so that the overload taking a component does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogLoadingLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller decides where the returned root view goes.
    return ViewDataBinding.<CommonDialogLoadingLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_loading_layout, null, false, component);
  }

  public static CommonDialogLoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogLoadingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the top view of this layout.
    return (CommonDialogLoadingLayoutBinding)bind(component, view, R.layout.common_dialog_loading_layout);
  }
}
