/*
 * Gives typed access to the rl_info_root RelativeLayout of the ellatia_item_ellatia_video layout.
 * The static inflate overloads funnel into inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * substitutes DataBindingUtil's default component. The Impl subclass supplies the view from its
 * slot array.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Binding for ellatia_item_ellatia_video: a player page; its video view is found by id.
 */
public abstract class EllatiaItemEllatiaVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInfoRoot;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected EllatiaItemEllatiaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlInfoRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInfoRoot = rlInfoRoot;
  }

  @NonNull
  public static EllatiaItemEllatiaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemEllatiaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaItemEllatiaVideoBinding>inflateInternal(inflater, R.layout.ellatia_item_ellatia_video, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaItemEllatiaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemEllatiaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<EllatiaItemEllatiaVideoBinding>inflateInternal(inflater, R.layout.ellatia_item_ellatia_video, null, false, component);
  }

  public static EllatiaItemEllatiaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaItemEllatiaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (EllatiaItemEllatiaVideoBinding)bind(component, view, R.layout.ellatia_item_ellatia_video);
  }
}
