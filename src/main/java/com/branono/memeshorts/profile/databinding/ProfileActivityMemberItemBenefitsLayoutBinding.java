/*
 * Exposes the views of the benefits layout: four nested bindings for included copies of the item
 * layout, two background images, two section titles and a RecyclerView. Static factories inflate
 * that layout or bind a view already inflated from it, using DataBindingUtil's default component
 * when none is given. The concrete subclass locates the views and passes them to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.profile.R;

public abstract class ProfileActivityMemberItemBenefitsLayoutBinding extends ViewDataBinding {
  /**
   * Each cl field is the binding of one included item layout, not a View; its own ivLeft and
   * tvTitleBenefits are reached through it, and its root view through getRoot().
   */
  @NonNull
  public final ProfileActivityMemberItemBenefitsItemLayoutBinding clFreeToWatch;

  @NonNull
  public final ProfileActivityMemberItemBenefitsItemLayoutBinding clMoreRights;

  @NonNull
  public final ProfileActivityMemberItemBenefitsItemLayoutBinding clNoAd;

  @NonNull
  public final ProfileActivityMemberItemBenefitsItemLayoutBinding clUnlimitedShorts;

  /**
   * Background image behind the benefits section.
   */
  @NonNull
  public final ImageView ivBenefitsBg;

  @NonNull
  public final ImageView ivVipShortsBg;

  /**
   * List area of the layout; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This layout's own title, distinct from the field of the same name inside each included item
   * binding.
   */
  @NonNull
  public final TextView tvTitleBenefits;

  @NonNull
  public final TextView tvTitleVipShorts;

  /**
   * Only stores references; the shown subclass passes 4 as the local field count, one per included
   * binding it observes.
   */
  protected ProfileActivityMemberItemBenefitsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileActivityMemberItemBenefitsItemLayoutBinding clFreeToWatch,
      ProfileActivityMemberItemBenefitsItemLayoutBinding clMoreRights,
      ProfileActivityMemberItemBenefitsItemLayoutBinding clNoAd,
      ProfileActivityMemberItemBenefitsItemLayoutBinding clUnlimitedShorts, ImageView ivBenefitsBg,
      ImageView ivVipShortsBg, RecyclerView recyclerView, TextView tvTitleBenefits,
      TextView tvTitleVipShorts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFreeToWatch = clFreeToWatch;
    this.clMoreRights = clMoreRights;
    this.clNoAd = clNoAd;
    this.clUnlimitedShorts = clUnlimitedShorts;
    this.ivBenefitsBg = ivBenefitsBg;
    this.ivVipShortsBg = ivVipShortsBg;
    this.recyclerView = recyclerView;
    this.tvTitleBenefits = tvTitleBenefits;
    this.tvTitleVipShorts = tvTitleVipShorts;
  }

  @NonNull
  public static ProfileActivityMemberItemBenefitsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityMemberItemBenefitsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; root may be null only when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityMemberItemBenefitsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the benefits layout resource and returns the binding created for it, typed by this
    // method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_activity_member_item_benefits_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProfileActivityMemberItemBenefitsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ProfileActivityMemberItemBenefitsLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_member_item_benefits_layout, null, false, component);
  }

  public static ProfileActivityMemberItemBenefitsLayoutBinding bind(@NonNull View view) {
    // The view must come from the benefits layout, because the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityMemberItemBenefitsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's resource id.
    return (ProfileActivityMemberItemBenefitsLayoutBinding)bind(component, view, R.layout.profile_activity_member_item_benefits_layout);
  }
}
