/*
 * Gives typed access to the six text views of profile_item_coin_store_layout and offers static
 * inflate and bind entry points for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind with it. The overloads that take no component delegate with
 * DataBindingUtil.getDefaultComponent(). ProfileItemCoinStoreLayoutBindingImpl locates the views
 * and hands them to the protected constructor.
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
 * Binding for profile_item_coin_store_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileItemCoinStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView coin;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvGiving;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrompt;

  /**
   * Parameters come in the order coin, tvCoin, tvGiving, tvLabel, tvPrice, tvPrompt; a caller must
   * match this order, because all six share one type and a swap would still compile.
   */
  protected ProfileItemCoinStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView coin, android.widget.TextView tvCoin, android.widget.TextView tvGiving, android.widget.TextView tvLabel, android.widget.TextView tvPrice, android.widget.TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coin = coin;
    this.tvCoin = tvCoin;
    this.tvGiving = tvGiving;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ProfileItemCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged with this layout's id.
    return ViewDataBinding.<ProfileItemCoinStoreLayoutBinding>inflateInternal(inflater, R.layout.profile_item_coin_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component; the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root view.
    return ViewDataBinding.<ProfileItemCoinStoreLayoutBinding>inflateInternal(inflater, R.layout.profile_item_coin_store_layout, null, false, component);
  }

  public static ProfileItemCoinStoreLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileItemCoinStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is profile_item_coin_store_layout, the id passed here.
    return (ProfileItemCoinStoreLayoutBinding)bind(component, view, R.layout.profile_item_coin_store_layout);
  }
}
