/*
 * Gives typed references to the views of ellatia_dialog_charge_layout, including a RecyclerView, a
 * CheckBox and several text and image views. bind wraps a tree that is already inflated, and the
 * inflate overloads create a new one. Both forward this layout's id to the data binding library
 * and cast the result to this class. A subclass such as EllatiaDialogChargeLayoutBindingImpl then
 * fills the final fields through the protected constructor.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.ellatia.R;

/**
 * Binding for ellatia_dialog_charge_layout. It declares no variables and only exposes references
 * to views with ids.
 */
public abstract class EllatiaDialogChargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adChance;

  @NonNull
  public final RelativeLayout adUnlockLayout;

  @NonNull
  public final RelativeLayout btnShutdown;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView goWatchAd;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llAutoLock;

  /**
   * Nothing here sets an adapter or layout manager on this list; it is only exposed as a
   * reference.
   */
  @NonNull
  public final RecyclerView ryGoodList;

  @NonNull
  public final TextView textCoilTitle;

  @NonNull
  public final TextView tvBalanceInfo;

  /**
   * Each view argument is stored in the field of the same name. The implementation passes 0 for
   * _localFieldCount because it watches no observable fields.
   */
  protected EllatiaDialogChargeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adChance, RelativeLayout adUnlockLayout,
      RelativeLayout btnShutdown, CheckBox checkbox, TextView goWatchAd, ImageView icon,
      RelativeLayout layoutTitle, LinearLayout llAutoLock, RecyclerView ryGoodList,
      TextView textCoilTitle, TextView tvBalanceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChance = adChance;
    this.adUnlockLayout = adUnlockLayout;
    this.btnShutdown = btnShutdown;
    this.checkbox = checkbox;
    this.goWatchAd = goWatchAd;
    this.icon = icon;
    this.layoutTitle = layoutTitle;
    this.llAutoLock = llAutoLock;
    this.ryGoodList = ryGoodList;
    this.textCoilTitle = textCoilTitle;
    this.tvBalanceInfo = tvBalanceInfo;
  }

  /**
   * The view must be the root of a ellatia_dialog_charge_layout inflation.
   */
  public static EllatiaDialogChargeLayoutBinding bind(@NonNull View view) {
    // This uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaDialogChargeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library builds this layout's binding from the view's tag.
    return (EllatiaDialogChargeLayoutBinding)bind(component, view, R.layout.ellatia_dialog_charge_layout);
  }

  @NonNull
  public static EllatiaDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or whether root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the binding unchanged.
    return (EllatiaDialogChargeLayoutBinding)inflateInternal(inflater, R.layout.ellatia_dialog_charge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no params to go into until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaDialogChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form called with a null parent and attachToRoot false.
    return (EllatiaDialogChargeLayoutBinding)inflateInternal(inflater, R.layout.ellatia_dialog_charge_layout, null, false, component);
  }
}
