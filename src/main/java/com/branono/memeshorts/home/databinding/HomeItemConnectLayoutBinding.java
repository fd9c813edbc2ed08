/*
 * Declares the binding type for home_item_connect_layout, giving direct access to a cover image
 * and the book name and episode text views. The static inflate overloads build a fresh view tree
 * from that layout, and bind wraps a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated variants, which do the work.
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

public abstract class HomeItemConnectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final ImageView ivCover;

  /**
   * Stores the three views once, and subclasses must pass book name, episode text and cover in
   * this order.
   */
  protected HomeItemConnectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName,
      TextView episodeText,
      ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.episodeText = episodeText;
    this.ivCover = ivCover;
  }

  @NonNull
  public static HomeItemConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<HomeItemConnectLayoutBinding>inflateInternal(inflater, R.layout.home_item_connect_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeItemConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemConnectLayoutBinding>inflateInternal(inflater, R.layout.home_item_connect_layout, null, false, component);
  }

  public static HomeItemConnectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemConnectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeItemConnectLayoutBinding)bind(component, view, R.layout.home_item_connect_layout);
  }
}
