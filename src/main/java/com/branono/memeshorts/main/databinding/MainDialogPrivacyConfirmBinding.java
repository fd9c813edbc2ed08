/*
 * Holds typed references to three TextViews of the main_dialog_privacy_confirm layout and the
 * static methods that create or attach a binding. The four inflate overloads share one path into
 * inflateInternal with this layout's id, and bind goes through the binding lookup for that id.
 * Calls without a component use DataBindingUtil's default. MainDialogPrivacyConfirmBindingImpl
 * fills the fields.
 */
package com.branono.memeshorts.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.main.R;

/**
 * Binding for main_dialog_privacy_confirm: the terms text with its two links, Agree and Disagree.
 */
public abstract class MainDialogPrivacyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  /**
   * The three views arrive in the order tvPrivacy, btnAgree, btnDisagree, matching slots 1 to 3 in
   * the subclass.
   */
  protected MainDialogPrivacyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrivacy,
      TextView btnAgree,
      TextView btnDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacy = tvPrivacy;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
  }

  @NonNull
  public static MainDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot true adds the dialog views to root, and false leaves them
    // detached.
    return ViewDataBinding.<MainDialogPrivacyConfirmBinding>inflateInternal(inflater, R.layout.main_dialog_privacy_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainDialogPrivacyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDialogPrivacyConfirmBinding>inflateInternal(inflater, R.layout.main_dialog_privacy_confirm, null, false, component);
  }

  public static MainDialogPrivacyConfirmBinding bind(@NonNull View view) {
    // Binds the existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDialogPrivacyConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDialogPrivacyConfirmBinding)bind(component, view, R.layout.main_dialog_privacy_confirm);
  }
}
