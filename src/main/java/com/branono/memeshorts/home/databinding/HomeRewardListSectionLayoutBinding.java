/*
 * Gives typed access to the reward list section layout's RecyclerView and title TextView. It also
 * provides static factories that either inflate that layout or attach to a root that is already
 * inflated. Each inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.home_reward_list_section_layout, which builds the concrete subclass. That subclass's
 * constructor fills both view fields once, so they stay fixed for the life of the binding.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeRewardListSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount sizes the table of observed fields; the concrete subclass passes 0.
   */
  protected HomeRewardListSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeRewardListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the layout's root are dropped; prefer the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRewardListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRewardListSectionLayoutBinding>inflateInternal(inflater, R.layout.home_reward_list_section_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRewardListSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRewardListSectionLayoutBinding>inflateInternal(inflater, R.layout.home_reward_list_section_layout, null, false, component);
  }

  /**
   * view must be the root of this layout; the result is cast to this type.
   */
  public static HomeRewardListSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRewardListSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRewardListSectionLayoutBinding)bind(component, view, R.layout.home_reward_list_section_layout);
  }
}
