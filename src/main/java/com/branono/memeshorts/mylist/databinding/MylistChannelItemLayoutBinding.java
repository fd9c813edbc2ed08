/*
 * Gives typed access to the cover image and four text views of one channel row, plus static
 * factories that inflate mylist_channel_item_layout or attach to a view already inflated from it.
 * Every inflate overload ends in one of the two deprecated versions, which call inflateInternal
 * with the layout id. The bind pair ends in ViewDataBinding.bind. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() along, and the protected constructor is the
 * only place the final, non-null view fields are set.
 */
package com.branono.memeshorts.mylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.mylist.R;

/**
 * Binding for mylist_channel_item_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class MylistChannelItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvAllEpisode;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvLastWatch;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must match each argument to
   * the right view. _localFieldCount is the number of observed fields the base class will track.
   */
  protected MylistChannelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvAllEpisode, android.widget.TextView tvLabel, android.widget.TextView tvLastWatch, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvAllEpisode = tvAllEpisode;
    this.tvLabel = tvLabel;
    this.tvLastWatch = tvLastWatch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MylistChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the row's layout parameters against that
    // parent without adding the row to it yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MylistChannelItemLayoutBinding>inflateInternal(inflater, R.layout.mylist_channel_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MylistChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MylistChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, so its root layout
    // parameters are not resolved against any container.
    return ViewDataBinding.<MylistChannelItemLayoutBinding>inflateInternal(inflater, R.layout.mylist_channel_item_layout, null, false, component);
  }

  public static MylistChannelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MylistChannelItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from mylist_channel_item_layout, because the
    // layout id selects which binding type is built.
    return (MylistChannelItemLayoutBinding)bind(component, view, R.layout.mylist_channel_item_layout);
  }
}
