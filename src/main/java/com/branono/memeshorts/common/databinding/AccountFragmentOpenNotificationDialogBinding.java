/*
 * Holds typed references to the six views of the account_fragment_open_notification_dialog layout:
 * a content container, a close image, a title and three other text views. Instances are obtained
 * only through the static inflate and bind methods. The variants without a component look up
 * DataBindingUtil's default component and delegate to the deprecated variants that accept an
 * explicit component, and each of those passes the same layout resource id to ViewDataBinding.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class AccountFragmentOpenNotificationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView disableNotification;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOpenNotification;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view exactly as passed; the fields are final, so a binding always refers to the
   * views it was built with.
   */
  protected AccountFragmentOpenNotificationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TextView dialogContent,
      TextView disableNotification, ImageView ivClose, TextView tvOpenNotification,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dialogContent = dialogContent;
    this.disableNotification = disableNotification;
    this.ivClose = ivClose;
    this.tvOpenNotification = tvOpenNotification;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccountFragmentOpenNotificationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentOpenNotificationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentOpenNotificationDialogBinding>inflateInternal(inflater, R.layout.account_fragment_open_notification_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentOpenNotificationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the top view gets no layout parameters
    // from a parent until a caller places it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentOpenNotificationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountFragmentOpenNotificationDialogBinding>inflateInternal(inflater, R.layout.account_fragment_open_notification_dialog, null, false, component);
  }

  public static AccountFragmentOpenNotificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentOpenNotificationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the top view of this layout; the result from
    // ViewDataBinding.bind is cast to this type.
    return (AccountFragmentOpenNotificationDialogBinding)bind(component, view, R.layout.account_fragment_open_notification_dialog);
  }
}
