/*
 * Exposes the benefits-item layout's left ImageView and title TextView and gives static factories
 * that either inflate that layout or bind a view already inflated from it. Every factory without a
 * component argument falls back to DataBindingUtil's default component, and all of them end in
 * ViewDataBinding's inflateInternal or bind, which return the concrete subclass that fills these
 * fields.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.profile.R;

public abstract class ProfileActivityMemberItemBenefitsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitleBenefits;

  /**
   * Only stores the views located during mapping; _localFieldCount is the number of observed
   * fields the subclass tracks, and the views are final so callers read them directly.
   */
  protected ProfileActivityMemberItemBenefitsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, TextView tvTitleBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvTitleBenefits = tvTitleBenefits;
  }

  @NonNull
  public static ProfileActivityMemberItemBenefitsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: this path passes a null parent with attachToRoot false, so the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityMemberItemBenefitsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false, as LayoutInflater requires.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityMemberItemBenefitsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed item layout and returns the binding created for it, typed
    // by this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_activity_member_item_benefits_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileActivityMemberItemBenefitsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ProfileActivityMemberItemBenefitsItemLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_member_item_benefits_item_layout, null, false, component);
  }

  public static ProfileActivityMemberItemBenefitsItemLayoutBinding bind(@NonNull View view) {
    // The view must have been inflated from the item layout, since the lookup below is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityMemberItemBenefitsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's resource id.
    return (ProfileActivityMemberItemBenefitsItemLayoutBinding)bind(component, view, R.layout.profile_activity_member_item_benefits_item_layout);
  }
}
