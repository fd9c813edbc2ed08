/*
 * Gives typed access to three views of the home_item_horizontal_scroll_layout104 layout: a cover
 * ImageView and two TextViews. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a view that already exists. Every path ends in ViewDataBinding with the
 * same layout id, and the overloads without a component fill in DataBindingUtil's default
 * component. The constructor is protected, so instances come from these factories through a
 * concrete subclass, which sets each view field once.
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

public abstract class HomeItemHorizontalScrollLayout104Binding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView ivCover;

  /**
   * The three views arrive already located, in the same order as the fields, and are stored as
   * final. _localFieldCount tells the parent how many observable fields to track.
   */
  protected HomeItemHorizontalScrollLayout104Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName,
      TextView categoryText,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.categoryText = categoryText;
    this.ivCover = ivCover;
  }

  @NonNull
  public static HomeItemHorizontalScrollLayout104Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
   * which case the new tree is also added to root.
   */
  @NonNull
  public static HomeItemHorizontalScrollLayout104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemHorizontalScrollLayout104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemHorizontalScrollLayout104Binding>inflateInternal(inflater, R.layout.home_item_horizontal_scroll_layout104, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeItemHorizontalScrollLayout104Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return ViewDataBinding.<HomeItemHorizontalScrollLayout104Binding>inflateInternal(inflater, R.layout.home_item_horizontal_scroll_layout104, null, false, component);
  }

  public static HomeItemHorizontalScrollLayout104Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHorizontalScrollLayout104Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the binding for this layout, then casts the
    // result to this type.
    return (HomeItemHorizontalScrollLayout104Binding)bind(component, view, R.layout.home_item_horizontal_scroll_layout104);
  }
}
