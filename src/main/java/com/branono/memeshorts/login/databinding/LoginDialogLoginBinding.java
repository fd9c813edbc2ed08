/*
 * Declares typed references to four views of the login_dialog_login layout and the static entry
 * points that produce them. Every inflate overload ends in inflateInternal with this layout's
 * resource id, and the overloads without a component use DataBindingUtil's default one. bind wraps
 * a view that already exists instead of inflating. LoginDialogLoginBindingImpl is the subclass
 * that fills the fields through the protected constructor.
 */
package com.branono.memeshorts.login.databinding;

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

import com.branono.memeshorts.login.R;

/**
 * Binding for login_dialog_login: close, the Google and Facebook buttons and Skip.
 */
public abstract class LoginDialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llFacebookLogin;

  @NonNull
  public final TextView tvSkip;

  /**
   * Each field is assigned once here and is final afterwards; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LoginDialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llGoogleLogin,
      LinearLayout llFacebookLogin,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llGoogleLogin = llGoogleLogin;
    this.llFacebookLogin = llFacebookLogin;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static LoginDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and the
    // new views are added to it only when attachToRoot is true.
    return ViewDataBinding.<LoginDialogLoginBinding>inflateInternal(inflater, R.layout.login_dialog_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, so the views are created detached.
    return ViewDataBinding.<LoginDialogLoginBinding>inflateInternal(inflater, R.layout.login_dialog_login, null, false, component);
  }

  public static LoginDialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated login_dialog_login layout for the lookup and the
    // cast to succeed.
    return (LoginDialogLoginBinding)bind(component, view, R.layout.login_dialog_login);
  }
}
