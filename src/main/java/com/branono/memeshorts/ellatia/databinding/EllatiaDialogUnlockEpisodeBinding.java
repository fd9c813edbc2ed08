/*
 * Gives typed access to the seven id-bearing views of ellatia_dialog_unlock_episode. The inflate
 * overloads inflate that layout, and the bind overloads wrap a view already inflated from it. The
 * short forms add DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed
 * forms, which call into ViewDataBinding. The protected constructor is the only place the final
 * fields are set, so a concrete subclass must pass every view in declared order.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

public abstract class EllatiaDialogUnlockEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAd;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView textCoilTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGift;

  /**
   * Parameters are in alphabetical field order. btnAd and btnUnlock share the Button type, and the
   * three TextViews share theirs, so swapped arguments would compile and bind the wrong views.
   */
  protected EllatiaDialogUnlockEpisodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAd, Button btnUnlock, CheckBox checkbox,
      RelativeLayout layoutTitle, TextView textCoilTitle, TextView tvCoin, TextView tvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnUnlock = btnUnlock;
    this.checkbox = checkbox;
    this.layoutTitle = layoutTitle;
    this.textCoilTitle = textCoilTitle;
    this.tvCoin = tvCoin;
    this.tvGift = tvGift;
  }

  @NonNull
  public static EllatiaDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without container layout
    // params, so the caller must attach it.
    return ViewDataBinding.<EllatiaDialogUnlockEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_dialog_unlock_episode, null, false, component);
  }

  @NonNull
  public static EllatiaDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a non-null root is given with attachToRoot false, it only supplies layout params for
    // the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaDialogUnlockEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_dialog_unlock_episode, root, attachToRoot, component);
  }

  public static EllatiaDialogUnlockEpisodeBinding bind(@NonNull View view) {
    // Takes the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EllatiaDialogUnlockEpisodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ellatia_dialog_unlock_episode.
    return (EllatiaDialogUnlockEpisodeBinding)bind(component, view, R.layout.ellatia_dialog_unlock_episode);
  }
}
