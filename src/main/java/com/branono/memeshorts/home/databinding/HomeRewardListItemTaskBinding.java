/*
 * Exposes two TextViews and a RecyclerView from the home_reward_list_item_task layout. The inflate
 * overloads create the tree from that layout, and the bind overloads wrap an existing one. Each
 * ends in ViewDataBinding with the same layout id, and the shorter forms pass DataBindingUtil's
 * default component. Fields are final and set once by the protected constructor from views a
 * concrete subclass has already found.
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

public abstract class HomeRewardListItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  /**
   * Subclasses pass views by position. Both firstTextView and titleView are TextViews, so swapping
   * them would go unnoticed.
   */
  protected HomeRewardListItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView,
      RecyclerView listView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.listView = listView;
    this.titleView = titleView;
  }

  @NonNull
  public static HomeRewardListItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new tree is added to it,
   * as in LayoutInflater.
   */
  @NonNull
  public static HomeRewardListItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardListItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRewardListItemTaskBinding>inflateInternal(inflater, R.layout.home_reward_list_item_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRewardListItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned view.
    return ViewDataBinding.<HomeRewardListItemTaskBinding>inflateInternal(inflater, R.layout.home_reward_list_item_task, null, false, component);
  }

  public static HomeRewardListItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRewardListItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the result of ViewDataBinding.bind for this layout id, cast to this type.
    return (HomeRewardListItemTaskBinding)bind(component, view, R.layout.home_reward_list_item_task);
  }
}
