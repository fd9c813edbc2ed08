/*
 * Gives typed access to the five text views of the account_basic_confirmation_dialog layout.
 * Callers get an instance through inflate, which builds the view tree from the layout resource, or
 * through bind, which wraps a view tree already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component on to the ones that take one, so
 * every path ends in ViewDataBinding's inflateInternal or bind with the same layout id.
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

/**
 * Abstract, so callers obtain instances only from the static factories below; each view field is
 * final and set once in the constructor.
 */
public abstract class AccountBasicConfirmationDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView splitLineH;

  @NonNull
  public final TextView splitLineV;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding
   * before storing the views.
   */
  protected AccountBasicConfirmationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView splitLineH, TextView splitLineV, TextView tvCancel,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splitLineH = splitLineH;
    this.splitLineV = splitLineV;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccountBasicConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBasicConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountBasicConfirmationDialogBinding>inflateInternal(inflater, R.layout.account_basic_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AccountBasicConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBasicConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountBasicConfirmationDialogBinding>inflateInternal(inflater, R.layout.account_basic_confirmation_dialog, null, false, component);
  }

  public static AccountBasicConfirmationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountBasicConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountBasicConfirmationDialogBinding)bind(component, view, R.layout.account_basic_confirmation_dialog);
  }
}
