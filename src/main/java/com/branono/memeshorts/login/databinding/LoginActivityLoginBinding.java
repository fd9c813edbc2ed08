/*
 * Holds the login screen's views for a concrete subclass. Its static helpers route inflation and
 * binding through ViewDataBinding, using either the default binding component or a given one. The
 * layout resource id is fixed, so every path produces a binding for login_activity_login.
 */
package com.branono.memeshorts.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.login.R;

/**
 * Binding for login_activity_login: the status bar spacer, Skip, the Google and Facebook buttons and the agreement text.
 */
public abstract class LoginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ConstraintLayout clGoogleLogin;

  @NonNull
  public final ConstraintLayout clFacebookLogin;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass passes views it has already found; the root, component and local field count go
   * to ViewDataBinding.
   */
  protected LoginActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusView,
      TextView tvSkip,
      ConstraintLayout clGoogleLogin,
      ConstraintLayout clFacebookLogin,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.tvSkip = tvSkip;
    this.clGoogleLogin = clGoogleLogin;
    this.clFacebookLogin = clFacebookLogin;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LoginActivityLoginBinding>inflateInternal(inflater, R.layout.login_activity_login, null, false, component);
  }

  public static LoginActivityLoginBinding bind(@NonNull View view) {
    // Binds an already inflated view. Its tag must be "layout/login_activity_login_0", or the
    // login mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves through the registered mappers, and the result is cast to this type.
    return (LoginActivityLoginBinding)bind(component, view, R.layout.login_activity_login);
  }
}
