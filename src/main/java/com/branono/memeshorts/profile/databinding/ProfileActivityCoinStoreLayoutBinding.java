/*
 * Typed holder for the coin store layout's RecyclerView and charge-tip TextView, obtained either
 * by inflating profile_activity_coin_store_layout or by binding an existing view. The shorter
 * overloads add the default component and forward to the deprecated ones, which do the work
 * through ViewDataBinding.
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
 * Binding for profile_activity_coin_store_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileActivityCoinStoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ry;

  @NonNull
  public final android.widget.TextView tvChargeTip;

  /**
   * The order ry then tvChargeTip must match what the Impl subclass passes from its bindings
   * array, slots 1 and 2.
   */
  protected ProfileActivityCoinStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView ry, android.widget.TextView tvChargeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
    this.tvChargeTip = tvChargeTip;
  }

  @NonNull
  public static ProfileActivityCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater still uses root to build layout
    // params for the new view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityCoinStoreLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_coin_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityCoinStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the returned root gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ProfileActivityCoinStoreLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_coin_store_layout, null, false, component);
  }

  public static ProfileActivityCoinStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityCoinStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; view is expected to be the root of this layout.
    return (ProfileActivityCoinStoreLayoutBinding)bind(component, view, R.layout.profile_activity_coin_store_layout);
  }
}
