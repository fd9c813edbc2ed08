/*
 * Declares the binding type for the home_activity_history_layout layout and offers static ways to
 * obtain one, either by inflating that layout or by binding an already inflated view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_activity_history_layout. Both bind overloads go through the layout-id based bind,
 * which resolves the concrete class through the registered mappers.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeActivityHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ry;

  /**
   * Receives the RecyclerView already located by the subclass's view mapping and keeps it in ry.
   */
  protected HomeActivityHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ry = ry;
  }

  @NonNull
  public static HomeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityHistoryLayoutBinding>inflateInternal(inflater, R.layout.home_activity_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied to the root.
    return ViewDataBinding.<HomeActivityHistoryLayoutBinding>inflateInternal(inflater, R.layout.home_activity_history_layout, null, false, component);
  }

  public static HomeActivityHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the binding class registered for this layout id. If
    // the view's tag does not match the layout, the mapper throws instead.
    return (HomeActivityHistoryLayoutBinding)bind(component, view, R.layout.home_activity_history_layout);
  }
}
