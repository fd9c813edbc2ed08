/*
 * Holds the tips layout's LinearLayout and five TextViews and offers static factories that inflate
 * that layout or bind a view already inflated from it. Factories without a component argument use
 * DataBindingUtil's default component, and every path ends in ViewDataBinding's inflateInternal or
 * bind, which return the concrete subclass that supplies these views.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.profile.R;

public abstract class ProfileActivityMemberItemTipsLayoutBinding extends ViewDataBinding {
  /**
   * A LinearLayout container, unlike the TextView fields.
   */
  @NonNull
  public final LinearLayout privatePolicy;

  @NonNull
  public final TextView tvMembership;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Only stores the views found during mapping; _localFieldCount comes from the subclass.
   */
  protected ProfileActivityMemberItemTipsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout privatePolicy, TextView tvMembership,
      TextView tvPrivacyPolicy, TextView tvRenewal, TextView tvTips, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatePolicy = privatePolicy;
    this.tvMembership = tvMembership;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRenewal = tvRenewal;
    this.tvTips = tvTips;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ProfileActivityMemberItemTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityMemberItemTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityMemberItemTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the tips layout resource and returns the binding created for it, typed by this
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_activity_member_item_tips_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileActivityMemberItemTipsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ProfileActivityMemberItemTipsLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_member_item_tips_layout, null, false, component);
  }

  public static ProfileActivityMemberItemTipsLayoutBinding bind(@NonNull View view) {
    // The view must come from the tips layout, since the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityMemberItemTipsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by the tips layout's resource id.
    return (ProfileActivityMemberItemTipsLayoutBinding)bind(component, view, R.layout.profile_activity_member_item_tips_layout);
  }
}
