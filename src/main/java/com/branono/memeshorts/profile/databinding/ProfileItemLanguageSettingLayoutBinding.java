/*
 * Gives typed access to the lock image and the text view of profile_item_language_setting_layout,
 * plus static inflate and bind entry points. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads converge on
 * ViewDataBinding.bind with the same id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ProfileItemLanguageSettingLayoutBindingImpl finds the two
 * views and passes them to the protected constructor.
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
 * Binding for profile_item_language_setting_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileItemLanguageSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.TextView languageType;

  /**
   * ivLock comes first and languageType second; the differing types make a swap a compile error.
   */
  protected ProfileItemLanguageSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLock, android.widget.TextView languageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.languageType = languageType;
  }

  @NonNull
  public static ProfileItemLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through untouched together with this layout's id.
    return ViewDataBinding.<ProfileItemLanguageSettingLayoutBinding>inflateInternal(inflater, R.layout.profile_item_language_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component; the inflated root gets no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the caller must add the returned root view itself.
    return ViewDataBinding.<ProfileItemLanguageSettingLayoutBinding>inflateInternal(inflater, R.layout.profile_item_language_setting_layout, null, false, component);
  }

  public static ProfileItemLanguageSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileItemLanguageSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from profile_item_language_setting_layout.
    return (ProfileItemLanguageSettingLayoutBinding)bind(component, view, R.layout.profile_item_language_setting_layout);
  }
}
