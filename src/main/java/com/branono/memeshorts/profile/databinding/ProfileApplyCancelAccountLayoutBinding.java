/*
 * Typed access to the seven views of the cancel-account layout: two container LinearLayouts
 * (layoutApply and layoutApplied), an agreement check image, agreement and logout-detail text, and
 * confirm and revoke buttons. The inflate and bind overloads all resolve to ViewDataBinding
 * helpers with R.layout.profile_apply_cancel_account_layout, and a subclass supplies the views
 * through the protected constructor.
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
 * Binding for profile_apply_cancel_account_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileApplyCancelAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnRevoke;

  @NonNull
  public final android.widget.ImageView ivAgreementCheck;

  @NonNull
  public final android.widget.LinearLayout layoutApplied;

  @NonNull
  public final android.widget.LinearLayout layoutApply;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvLogoutDetail;

  /**
   * The seven views arrive in alphabetical field order, btnConfirm through tvLogoutDetail; four of
   * them are TextViews, so a wrong order compiles and quietly binds the wrong view.
   */
  protected ProfileApplyCancelAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnConfirm, android.widget.TextView btnRevoke, android.widget.ImageView ivAgreementCheck, android.widget.LinearLayout layoutApplied, android.widget.LinearLayout layoutApply, android.widget.TextView tvAgreement, android.widget.TextView tvLogoutDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnRevoke = btnRevoke;
    this.ivAgreementCheck = ivAgreementCheck;
    this.layoutApplied = layoutApplied;
    this.layoutApply = layoutApply;
    this.tvAgreement = tvAgreement;
    this.tvLogoutDetail = tvLogoutDetail;
  }

  @NonNull
  public static ProfileApplyCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileApplyCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true, a non-null root receives the inflated view.
    return ViewDataBinding.<ProfileApplyCancelAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_apply_cancel_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileApplyCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileApplyCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the view comes back detached for the caller to place.
    return ViewDataBinding.<ProfileApplyCancelAccountLayoutBinding>inflateInternal(inflater, R.layout.profile_apply_cancel_account_layout, null, false, component);
  }

  public static ProfileApplyCancelAccountLayoutBinding bind(@NonNull View view) {
    // Binds around an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileApplyCancelAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is selected by layout id; the cast holds only when view is this layout's root.
    return (ProfileApplyCancelAccountLayoutBinding)bind(component, view, R.layout.profile_apply_cancel_account_layout);
  }
}
