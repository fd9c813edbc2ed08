/*
 * Gives typed access to the common_disable_notification_tip_layout, exposing one AppCompatTextView
 * named tvCollect. Callers get an instance through inflate, which creates the views, or through
 * bind, which wraps views already in place. Overloads without a component argument fill in
 * DataBindingUtil's default and delegate to those that take one.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonDisableNotificationTipLayoutBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, so callers can use its AppCompat-specific methods without a cast.
   */
  @NonNull
  public final AppCompatTextView tvCollect;

  /**
   * The single view is stored after ViewDataBinding receives the component, root and local field
   * count.
   */
  protected CommonDisableNotificationTipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollect = tvCollect;
  }

  @NonNull
  public static CommonDisableNotificationTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDisableNotificationTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to root; otherwise root, if not null, only
    // supplies layout parameters.
    return ViewDataBinding.<CommonDisableNotificationTipLayoutBinding>inflateInternal(inflater, R.layout.common_disable_notification_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDisableNotificationTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDisableNotificationTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDisableNotificationTipLayoutBinding>inflateInternal(inflater, R.layout.common_disable_notification_tip_layout, null, false, component);
  }

  public static CommonDisableNotificationTipLayoutBinding bind(@NonNull View view) {
    // Only wraps an existing tree; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDisableNotificationTipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDisableNotificationTipLayoutBinding)bind(component, view, R.layout.common_disable_notification_tip_layout);
  }
}
