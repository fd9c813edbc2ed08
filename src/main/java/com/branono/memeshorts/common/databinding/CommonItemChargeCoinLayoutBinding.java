/*
 * Provides typed access to the common_item_charge_coin_layout views: a ConstraintLayout container,
 * a FrameLayout background, a coin image, and text views for coin count, bonus count and price. An
 * instance is built through inflate from the layout id, or through bind from an existing tree.
 * Either way the views end up in final fields that callers read.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonItemChargeCoinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvBonusCount;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments arrive in field order, from clRoot to tvPrice, and each is assigned once.
   */
  protected CommonItemChargeCoinLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FrameLayout flBg, ImageView ivCoin,
      TextView tvBonusCount, TextView tvCoinCount, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flBg = flBg;
    this.ivCoin = ivCoin;
    this.tvBonusCount = tvBonusCount;
    this.tvCoinCount = tvCoinCount;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static CommonItemChargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout parameters for the top view from that parent,
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemChargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemChargeCoinLayoutBinding>inflateInternal(inflater, R.layout.common_item_charge_coin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemChargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemChargeCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the top view's layout size attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<CommonItemChargeCoinLayoutBinding>inflateInternal(inflater, R.layout.common_item_charge_coin_layout, null, false, component);
  }

  public static CommonItemChargeCoinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemChargeCoinLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's top view; the cast narrows the ViewDataBinding result.
    return (CommonItemChargeCoinLayoutBinding)bind(component, view, R.layout.common_item_charge_coin_layout);
  }
}
