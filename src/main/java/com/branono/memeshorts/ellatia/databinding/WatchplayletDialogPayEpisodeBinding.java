/*
 * Holds typed references to the nine views that have ids in the watchplaylet_dialog_pay_episode
 * layout. The same static entry points create it in two ways. inflate builds a new hierarchy from
 * the layout, and bind attaches to a hierarchy that already exists. Both end in library calls
 * keyed by this one layout resource. The library creates the concrete subclass, and the subclass
 * passes the located views up through the protected constructor.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.ellatia.R;

public abstract class WatchplayletDialogPayEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnShutdown;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llAutoLock;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Filled from the view with id recycleview_play; the field name does not follow that id.
   */
  @NonNull
  public final RecyclerView recyclerPlay;

  @NonNull
  public final TextView textCoilTitle;

  @NonNull
  public final TextView tvBalanceInfo;

  @NonNull
  public final TextView tvLoginTip;

  /**
   * Parameters come in alphabetical order of field name. Two LinearLayouts, two RelativeLayouts
   * and three TextViews share types, so if a caller swaps two of the same type it still compiles
   * but binds the wrong view.
   */
  protected WatchplayletDialogPayEpisodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnShutdown, CheckBox checkbox,
      RelativeLayout layoutTitle, LinearLayout llAutoLock, LinearLayout llLogin,
      RecyclerView recyclerPlay, TextView textCoilTitle, TextView tvBalanceInfo,
      TextView tvLoginTip) {
    // The local field count tells the parent how many observable fields to track; it is 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.checkbox = checkbox;
    this.layoutTitle = layoutTitle;
    this.llAutoLock = llAutoLock;
    this.llLogin = llLogin;
    this.recyclerPlay = recyclerPlay;
    this.textCoilTitle = textCoilTitle;
    this.tvBalanceInfo = tvBalanceInfo;
    this.tvLoginTip = tvLoginTip;
  }

  @NonNull
  public static WatchplayletDialogPayEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchplayletDialogPayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchplayletDialogPayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout resource here means every inflate path produces the same view set.
    return ViewDataBinding.<WatchplayletDialogPayEpisodeBinding>inflateInternal(inflater, R.layout.watchplaylet_dialog_pay_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WatchplayletDialogPayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false gives a hierarchy that has no parent and is not attached.
    return ViewDataBinding.<WatchplayletDialogPayEpisodeBinding>inflateInternal(inflater, R.layout.watchplaylet_dialog_pay_episode, null, false, component);
  }

  public static WatchplayletDialogPayEpisodeBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchplayletDialogPayEpisodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for this layout on an existing view and casts it to this type.
    return (WatchplayletDialogPayEpisodeBinding)bind(component, view, R.layout.watchplaylet_dialog_pay_episode);
  }
}
