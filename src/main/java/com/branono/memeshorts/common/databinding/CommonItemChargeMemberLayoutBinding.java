/*
 * Holds direct references to the five text views of the charge member item layout and offers
 * static ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout's resource, and each bind overload wraps a view that already exists. The forms
 * without a component argument fill in DataBindingUtil's default binding component.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonItemChargeMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they looked up. The fields are final, so these references stay
   * fixed for the life of the binding.
   */
  protected CommonItemChargeMemberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDesc, TextView tvNote, TextView tvPrice, TextView tvTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonItemChargeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemChargeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemChargeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. A non-null root also
    // supplies the layout parameters for the layout's outer element.
    return ViewDataBinding.<CommonItemChargeMemberLayoutBinding>inflateInternal(inflater, R.layout.common_item_charge_member_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemChargeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemChargeMemberLayoutBinding>inflateInternal(inflater, R.layout.common_item_charge_member_layout, null, false, component);
  }

  public static CommonItemChargeMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemChargeMemberLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this same layout, because the cast relies on the lookup for
    // this layout id returning a binding of this type.
    return (CommonItemChargeMemberLayoutBinding)bind(component, view, R.layout.common_item_charge_member_layout);
  }
}
