/*
 * Holds view references for the watchplaylet_dialog_select_episode layout, plus one bindable
 * variable, chargeDetail, of type VideoChargeDetailBean. Callers set the variable through the
 * abstract setter. The subclass stores it and schedules a rebind that writes the book name into
 * tvBookName. The static inflate and bind methods create the binding from this layout resource and
 * funnel through the library.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.common.model.VideoChargeDetailBean;
import com.branono.memeshorts.ellatia.R;

public abstract class WatchplayletDialogSelectEpisodeBinding extends ViewDataBinding {
  /**
   * Stays null until setChargeDetail runs. The subclass writes this field directly, and
   * getChargeDetail reads it.
   */
  @Bindable
  protected VideoChargeDetailBean chargeDetail;

  @NonNull
  public final RelativeLayout btnShutdown;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChapters;

  @NonNull
  public final TextView tvBookName;

  /**
   * Views come in alphabetical order of field name. Two RelativeLayouts and two TextViews share
   * types, so a swapped argument still compiles but binds the wrong view.
   */
  protected WatchplayletDialogSelectEpisodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnShutdown, RecyclerView recyclerView,
      RelativeLayout rlTitle, TextView tvChapters, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.tvChapters = tvChapters;
    this.tvBookName = tvBookName;
  }

  /**
   * Implementations accept null, keep the value and schedule a rebind instead of updating views at
   * once.
   */
  public abstract void setChargeDetail(@Nullable VideoChargeDetailBean chargeDetail);

  @Nullable
  public VideoChargeDetailBean getChargeDetail() {
    return chargeDetail;
  }

  @NonNull
  public static WatchplayletDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchplayletDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchplayletDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource, so every inflate path yields this dialog's hierarchy.
    return ViewDataBinding.<WatchplayletDialogSelectEpisodeBinding>inflateInternal(inflater, R.layout.watchplaylet_dialog_select_episode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WatchplayletDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<WatchplayletDialogSelectEpisodeBinding>inflateInternal(inflater, R.layout.watchplaylet_dialog_select_episode, null, false, component);
  }

  public static WatchplayletDialogSelectEpisodeBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchplayletDialogSelectEpisodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Retrieves this layout's binding for an existing view and casts it to this type.
    return (WatchplayletDialogSelectEpisodeBinding)bind(component, view, R.layout.watchplaylet_dialog_select_episode);
  }
}
