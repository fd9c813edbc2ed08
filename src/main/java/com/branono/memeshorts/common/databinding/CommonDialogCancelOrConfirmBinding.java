/*
 * Exposes the views of the common_dialog_cancel_or_confirm layout: a title, content text inside a
 * ScrollView, cancel and confirm buttons, and a linear container. Callers create an instance with
 * inflate when they need a fresh view tree, or with bind when the tree already exists. They then
 * reach the views through the public final fields.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonDialogCancelOrConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The field is named layout_2, with the underscore, while the constructor parameter is layout2;
   * code elsewhere must use the field name.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The _localFieldCount value goes to ViewDataBinding unchanged; this class reads none of the
   * first three arguments itself.
   */
  protected CommonDialogCancelOrConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnConfirm,
      LinearLayout layout2, ScrollView scrollView, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layout_2 = layout2;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogCancelOrConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component on each call; if none was set, null goes on to the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCancelOrConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCancelOrConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_cancel_or_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogCancelOrConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogCancelOrConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCancelOrConfirmBinding>inflateInternal(inflater, R.layout.common_dialog_cancel_or_confirm, null, false, component);
  }

  public static CommonDialogCancelOrConfirmBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree rather than creating one, so no LayoutInflater or parent
    // is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogCancelOrConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogCancelOrConfirmBinding)bind(component, view, R.layout.common_dialog_cancel_or_confirm);
  }
}
