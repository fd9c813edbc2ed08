/*
 * Exposes the four TextViews of the contact-us screen (mail, privacy, software license and update)
 * through inflate and bind factories built on ViewDataBinding. All public factories funnel into
 * inflateInternal or bind with R.layout.profile_activity_contact_us_layout, and the constructor is
 * only reachable from a subclass that supplies the views.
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
 * Binding for profile_activity_contact_us_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileActivityContactUsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMail;

  @NonNull
  public final android.widget.TextView tvPrivacy;

  @NonNull
  public final android.widget.TextView tvSoftwareLicense;

  @NonNull
  public final android.widget.TextView tvUpdate;

  /**
   * All four parameters are TextViews, so the compiler cannot catch a swapped order; the Impl
   * passes tvPrivacy from slot 3 and tvSoftwareLicense from slot 2 to match these positions.
   */
  protected ProfileActivityContactUsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMail, android.widget.TextView tvPrivacy, android.widget.TextView tvSoftwareLicense, android.widget.TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMail = tvMail;
    this.tvPrivacy = tvPrivacy;
    this.tvSoftwareLicense = tvSoftwareLicense;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ProfileActivityContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityContactUsLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_contact_us_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; forwards to the overload that inflates with no root and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityContactUsLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_contact_us_layout, null, false, component);
  }

  public static ProfileActivityContactUsLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityContactUsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding; the cast assumes view is the root of the contact-us
    // layout.
    return (ProfileActivityContactUsLayoutBinding)bind(component, view, R.layout.profile_activity_contact_us_layout);
  }
}
