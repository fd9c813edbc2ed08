/*
 * Declares typed handles for profile_dialog_delete_accont_success_layout, a close TextView and a
 * title TextView, plus static factories that inflate or bind that layout. The inflate overloads
 * all end in inflateInternal, either with no parent or with a parent and attach flag from the
 * caller. Overloads without a component use DataBindingUtil's default one. A subclass finds the
 * views and must pass them in the protected constructor's order, close before title.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.profile.R;

public abstract class ProfileDialogDeleteAccontSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  protected ProfileDialogDeleteAccontSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClose, TextView tvTitle) {
    // The count goes to ViewDataBinding as the number of observable local fields the binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProfileDialogDeleteAccontSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params are built from the XML
    // root until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDialogDeleteAccontSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileDialogDeleteAccontSuccessLayoutBinding>inflateInternal(inflater, R.layout.profile_dialog_delete_accont_success_layout, null, false, component);
  }

  @NonNull
  public static ProfileDialogDeleteAccontSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, layout params come from it, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDialogDeleteAccontSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDialogDeleteAccontSuccessLayoutBinding>inflateInternal(inflater, R.layout.profile_dialog_delete_accont_success_layout, root, attachToRoot, component);
  }

  public static ProfileDialogDeleteAccontSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDialogDeleteAccontSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already holding this layout and casts it to this
    // type.
    return (ProfileDialogDeleteAccontSuccessLayoutBinding)bind(component, view, R.layout.profile_dialog_delete_accont_success_layout);
  }
}
