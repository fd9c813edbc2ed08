/*
 * Gives typed access to the three text views of profile_item_coin_detail_layout and offers static
 * inflate and bind entry points for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent() and then call their deprecated counterpart.
 * ProfileItemCoinDetailLayoutBindingImpl finds the views and hands them to the protected
 * constructor.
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
 * Binding for profile_item_coin_detail_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileItemCoinDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmountMoney;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0 because it
   * observes no fields.
   */
  protected ProfileItemCoinDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmountMoney, android.widget.TextView tvDate, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountMoney = tvAmountMoney;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ProfileItemCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; the type argument fixes the type handed back
    // to the caller.
    return ViewDataBinding.<ProfileItemCoinDetailLayoutBinding>inflateInternal(inflater, R.layout.profile_item_coin_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attach, so the returned root view has no parent.
    return ViewDataBinding.<ProfileItemCoinDetailLayoutBinding>inflateInternal(inflater, R.layout.profile_item_coin_detail_layout, null, false, component);
  }

  public static ProfileItemCoinDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileItemCoinDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from profile_item_coin_detail_layout, whose id is passed
    // here.
    return (ProfileItemCoinDetailLayoutBinding)bind(component, view, R.layout.profile_item_coin_detail_layout);
  }
}
