/*
 * Wraps the language setting layout, whose only id-bearing view is the RecyclerView ry, behind
 * inflate and bind factories. Both inflate paths and both bind paths reduce to ViewDataBinding
 * calls with R.layout.profile_activity_language_setting_layout; the actual view lookup happens in
 * a subclass that calls the protected constructor.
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
 * Binding for profile_activity_language_setting_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileActivityLanguageSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ry;

  /**
   * _localFieldCount is passed through so the base knows how many observable fields the subclass
   * tracks.
   */
  protected ProfileActivityLanguageSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
  }

  @NonNull
  public static ProfileActivityLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityLanguageSettingLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_language_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityLanguageSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root itself.
    return ViewDataBinding.<ProfileActivityLanguageSettingLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_language_setting_layout, null, false, component);
  }

  public static ProfileActivityLanguageSettingLayoutBinding bind(@NonNull View view) {
    // Builds the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityLanguageSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be the root of the language setting layout.
    return (ProfileActivityLanguageSettingLayoutBinding)bind(component, view, R.layout.profile_activity_language_setting_layout);
  }
}
