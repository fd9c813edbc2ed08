/*
 * Holds typed references to the six views that have ids in the watchplaylet_dialog_unlock_episode
 * layout. Its static inflate and bind methods create it from a new or an existing hierarchy. Each
 * path ends in a library call keyed by this layout resource. The library produces the concrete
 * subclass, which hands the located views to the protected constructor.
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

public abstract class WatchplayletDialogUnlockEpisodeBinding extends ViewDataBinding {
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
   * Parameters follow alphabetical field order. The three TextViews share a type, so swapping any
   * two of them compiles but binds the wrong view.
   */
  protected WatchplayletDialogUnlockEpisodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUnlock, CheckBox checkbox, RelativeLayout layoutTitle,
      TextView textCoilTitle, TextView tvCoin, TextView tvGift) {
    // A local field count of 0 means the parent tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.checkbox = checkbox;
    this.layoutTitle = layoutTitle;
    this.textCoilTitle = textCoilTitle;
    this.tvCoin = tvCoin;
    this.tvGift = tvGift;
  }

  @NonNull
  public static WatchplayletDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchplayletDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchplayletDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout resource ties every inflate path to this dialog's view set.
    return ViewDataBinding.<WatchplayletDialogUnlockEpisodeBinding>inflateInternal(inflater, R.layout.watchplaylet_dialog_unlock_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WatchplayletDialogUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<WatchplayletDialogUnlockEpisodeBinding>inflateInternal(inflater, R.layout.watchplaylet_dialog_unlock_episode, null, false, component);
  }

  public static WatchplayletDialogUnlockEpisodeBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchplayletDialogUnlockEpisodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains this layout's binding for an existing view and casts it to this type.
    return (WatchplayletDialogUnlockEpisodeBinding)bind(component, view, R.layout.watchplaylet_dialog_unlock_episode);
  }
}
