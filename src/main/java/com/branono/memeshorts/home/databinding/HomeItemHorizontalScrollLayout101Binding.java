/*
 * Declares the binding type for home_item_horizontal_scroll_layout101, holding the book name text,
 * the cover image and a rank image as final public fields. Callers reach it by inflating that
 * layout with an inflate overload or by wrapping an already inflated view with bind. Overloads
 * without a component supply DataBindingUtil's default component and forward to the deprecated
 * versions, which call the base class.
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

public abstract class HomeItemHorizontalScrollLayout101Binding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView ivCover;

  /**
   * A second ImageView, separate from the cover, filled from the view with id iv_rank.
   */
  @NonNull
  public final ImageView rankIcon;

  /**
   * The order is book name, cover, rank icon. Both image parameters share a type, so swapping them
   * would compile but bind the wrong image.
   */
  protected HomeItemHorizontalScrollLayout101Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName,
      ImageView ivCover,
      ImageView rankIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.ivCover = ivCover;
    this.rankIcon = rankIcon;
  }

  @NonNull
  public static HomeItemHorizontalScrollLayout101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemHorizontalScrollLayout101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHorizontalScrollLayout101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and casts the binding to this type.
    return ViewDataBinding.<HomeItemHorizontalScrollLayout101Binding>inflateInternal(inflater, R.layout.home_item_horizontal_scroll_layout101, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeItemHorizontalScrollLayout101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemHorizontalScrollLayout101Binding>inflateInternal(inflater, R.layout.home_item_horizontal_scroll_layout101, null, false, component);
  }

  public static HomeItemHorizontalScrollLayout101Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHorizontalScrollLayout101Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemHorizontalScrollLayout101Binding)bind(component, view, R.layout.home_item_horizontal_scroll_layout101);
  }
}
