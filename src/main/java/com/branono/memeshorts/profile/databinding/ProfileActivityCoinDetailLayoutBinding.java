/*
 * Gives typed access to the views of the coin detail layout, either by inflating the layout or by
 * wrapping a view that is already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.profile_activity_coin_detail_layout, and the
 * concrete subclass supplies the views through the constructor in its argument order.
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
 * Binding for profile_activity_coin_detail_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileActivityCoinDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llMore;

  @NonNull
  public final android.widget.LinearLayout llThisMonth;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ry;

  /**
   * Subclasses pass the views in the fixed order llMore, llThisMonth, ry, which is alphabetical by
   * field and not the order the Impl numbers them in; swapping two LinearLayout arguments would
   * still compile but bind the wrong view.
   */
  protected ProfileActivityCoinDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llMore, android.widget.LinearLayout llThisMonth, androidx.recyclerview.widget.RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMore = llMore;
    this.llThisMonth = llThisMonth;
    this.ry = ry;
  }

  @NonNull
  public static ProfileActivityCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileActivityCoinDetailLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_coin_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActivityCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActivityCoinDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root element's parent-dependent layout attributes are
    // dropped and the view comes back unattached.
    return ViewDataBinding.<ProfileActivityCoinDetailLayoutBinding>inflateInternal(inflater, R.layout.profile_activity_coin_detail_layout, null, false, component);
  }

  public static ProfileActivityCoinDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityCoinDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id, so view must be the root of
    // profile_activity_coin_detail_layout for the cast to hold.
    return (ProfileActivityCoinDetailLayoutBinding)bind(component, view, R.layout.profile_activity_coin_detail_layout);
  }
}
