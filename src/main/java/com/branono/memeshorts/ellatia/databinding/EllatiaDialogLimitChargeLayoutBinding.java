/*
 * Gives typed references to the views of ellatia_dialog_limit_charge_layout: a close icon, a
 * center icon and several text views, including two prices. bind wraps a tree that is already
 * inflated, and the inflate overloads create a new one. Both pass this layout's id to the data
 * binding library and cast the result. A subclass supplies each view through the protected
 * constructor.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Binding for ellatia_dialog_limit_charge_layout. It declares no variables and only exposes
 * references to views with ids.
 */
public abstract class EllatiaDialogLimitChargeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView countPrice;

  @NonNull
  public final ImageView ivClose;

  /**
   * llPlayNow is typed TextView, so the view at this id must be a TextView or the subclass's cast
   * fails.
   */
  @NonNull
  public final TextView llPlayNow;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookIntro2;

  @NonNull
  public final TextView tvCardType;

  /**
   * Each view argument is kept unchanged in the field of the same name. _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected EllatiaDialogLimitChargeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView centerIcon, TextView content, TextView countPrice,
      ImageView ivClose, TextView llPlayNow, TextView originPrice, TextView title,
      TextView tvBookIntro, TextView tvBookIntro2, TextView tvCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIcon = centerIcon;
    this.content = content;
    this.countPrice = countPrice;
    this.ivClose = ivClose;
    this.llPlayNow = llPlayNow;
    this.originPrice = originPrice;
    this.title = title;
    this.tvBookIntro = tvBookIntro;
    this.tvBookIntro2 = tvBookIntro2;
    this.tvCardType = tvCardType;
  }

  /**
   * The view must be the root of a ellatia_dialog_limit_charge_layout inflation so its layout tag
   * matches.
   */
  public static EllatiaDialogLimitChargeLayoutBinding bind(@NonNull View view) {
    // This uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaDialogLimitChargeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library building this layout's binding from the view's tag and this
    // layout id.
    return (EllatiaDialogLimitChargeLayoutBinding)bind(component, view, R.layout.ellatia_dialog_limit_charge_layout);
  }

  @NonNull
  public static EllatiaDialogLimitChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaDialogLimitChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding unchanged.
    return (EllatiaDialogLimitChargeLayoutBinding)inflateInternal(inflater, R.layout.ellatia_dialog_limit_charge_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaDialogLimitChargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the XML root's layout_ attributes unused until the view is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaDialogLimitChargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (EllatiaDialogLimitChargeLayoutBinding)inflateInternal(inflater, R.layout.ellatia_dialog_limit_charge_layout, null, false, component);
  }
}
