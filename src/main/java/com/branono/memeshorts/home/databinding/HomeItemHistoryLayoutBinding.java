/*
 * Declares the binding type for home_item_history_layout, exposing its cover image, title and last
 * watch text views as final fields. Callers get it by inflating the layout through one of the
 * inflate overloads or by binding a view that was inflated from it. Overloads that take no
 * component use DataBindingUtil's default one and delegate to the deprecated forms.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeItemHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLastWatch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass cover, last watch text and title in that order, or the fields point at
   * the wrong views.
   */
  protected HomeItemHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvLastWatch,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvLastWatch = tvLastWatch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the layout is returned unattached.
    return ViewDataBinding.<HomeItemHistoryLayoutBinding>inflateInternal(inflater, R.layout.home_item_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemHistoryLayoutBinding>inflateInternal(inflater, R.layout.home_item_history_layout, null, false, component);
  }

  public static HomeItemHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view.
    return (HomeItemHistoryLayoutBinding)bind(component, view, R.layout.home_item_history_layout);
  }
}
