/*
 * Declares the binding type for home_item_grid_layout102, whose public fields are the root
 * ConstraintLayout, a cover image and the book name text. Its static inflate methods build the
 * layout from resources and return the binding, while bind attaches to a view already inflated
 * from it. The overloads without a component fall through to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeItemGridLayout102Binding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, so the whole item can be reached without getRoot and a
   * cast.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  /**
   * The views must come in the order root, cover, book name.
   */
  protected HomeItemGridLayout102Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot,
      ImageView ivCover,
      TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static HomeItemGridLayout102Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemGridLayout102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemGridLayout102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemGridLayout102Binding>inflateInternal(inflater, R.layout.home_item_grid_layout102, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeItemGridLayout102Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout parameters are ignored, so the container the caller
    // adds it to decides the item's size.
    return ViewDataBinding.<HomeItemGridLayout102Binding>inflateInternal(inflater, R.layout.home_item_grid_layout102, null, false, component);
  }

  public static HomeItemGridLayout102Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemGridLayout102Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from home_item_grid_layout102.
    return (HomeItemGridLayout102Binding)bind(component, view, R.layout.home_item_grid_layout102);
  }
}
