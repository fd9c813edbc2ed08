/*
 * Typed access to the delete-account screen's six views (a check ImageView, four LinearLayout rows
 * and a delete TextView), created by inflating profile_activity_delete_account_activity or by
 * binding an existing root view. Each public method forwards, in one or two steps, to
 * ViewDataBinding.inflateInternal or bind, and the subclass fills the fields through the protected
 * constructor.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.profile.R;

/**
 * Binding for profile_activity_delete_account_activity: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileActivityDeleteAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.LinearLayout llAccountData;

  @NonNull
  public final android.widget.LinearLayout llBalance;

  @NonNull
  public final android.widget.LinearLayout llHistory;

  @NonNull
  public final android.widget.LinearLayout llThirdAccount;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * Parameters follow the field names alphabetically, ivCheck first and tvDelete last; four are
   * LinearLayouts, so their order must line up exactly with what the subclass casts from its
   * bindings array.
   */
  protected ProfileActivityDeleteAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.LinearLayout llAccountData, android.widget.LinearLayout llBalance, android.widget.LinearLayout llHistory, android.widget.LinearLayout llThirdAccount, android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.llAccountData = llAccountData;
    this.llBalance = llBalance;
    this.llHistory = llHistory;
    this.llThirdAccount = llThirdAccount;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static ProfileActivityDeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityDeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root during inflation; false only borrows root for
    // layout params.
    return ViewDataBinding.<ProfileActivityDeleteAccountActivityBinding>inflateInternal(inflater, R.layout.profile_activity_delete_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityDeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityDeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so nothing is added to any view group.
    return ViewDataBinding.<ProfileActivityDeleteAccountActivityBinding>inflateInternal(inflater, R.layout.profile_activity_delete_account_activity, null, false, component);
  }

  public static ProfileActivityDeleteAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityDeleteAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be this layout's root for the id-based lookup and the cast to succeed.
    return (ProfileActivityDeleteAccountActivityBinding)bind(component, view, R.layout.profile_activity_delete_account_activity);
  }
}
