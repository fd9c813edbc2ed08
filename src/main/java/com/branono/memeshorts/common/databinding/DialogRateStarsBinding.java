/*
 * Declares the typed view fields for the rate stars dialog layout: a submit TextView, a
 * LimitedEditTextView, three ImageViews, an AndRatingBar and three tip TextViews. The class is
 * abstract, and DialogRateStarsBindingImpl supplies the constructor arguments by looking the views
 * up. The static inflate and bind methods return a binding created by the data binding library for
 * the dialog layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;
import com.branono.memeshorts.common.view.LimitedEditTextView;

import per.wsj.library.AndRatingBar;

public abstract class DialogRateStarsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LimitedEditTextView etRate;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final AndRatingBar rbStars;

  @NonNull
  public final TextView tvRateTip;

  @NonNull
  public final TextView tvRateTipHint;

  @NonNull
  public final TextView tvRateTipHintSecond;

  /**
   * The nine view arguments follow this fixed order, and DialogRateStarsBindingImpl passes them
   * from its lookup array in the same sequence.
   */
  protected DialogRateStarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, LimitedEditTextView etRate, ImageView ivBg, ImageView ivTop,
      ImageView ivTopBg, AndRatingBar rbStars, TextView tvRateTip, TextView tvRateTipHint,
      TextView tvRateTipHintSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etRate = etRate;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.rbStars = rbStars;
    this.tvRateTip = tvRateTip;
    this.tvRateTipHint = tvRateTipHint;
    this.tvRateTipHintSecond = tvRateTipHintSecond;
  }

  @NonNull
  public static DialogRateStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent that is not attached, so the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to the new binding as its binding component.
    return ViewDataBinding.<DialogRateStarsBinding>inflateInternal(inflater, R.layout.dialog_rate_stars, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRateStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateStarsBinding>inflateInternal(inflater, R.layout.dialog_rate_stars, null, false, component);
  }

  public static DialogRateStarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateStarsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the rate stars layout. The cast relies on the lookup for
    // that layout id returning this type.
    return (DialogRateStarsBinding)bind(component, view, R.layout.dialog_rate_stars);
  }
}
