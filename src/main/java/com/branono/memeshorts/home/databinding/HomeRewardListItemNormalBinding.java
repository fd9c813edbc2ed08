/*
 * Gives typed access to three TextViews of the home_reward_list_item_normal layout: button, coin
 * and taskTitle. A binding is created through the inflate overloads, which build the layout anew,
 * or through bind, which wraps a view inflated from it. Both paths funnel into ViewDataBinding
 * with this layout id, and the short forms add DataBindingUtil's default component. A concrete
 * subclass passes the located views to the protected constructor.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeRewardListItemNormalBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so it is configured through TextView methods.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView taskTitle;

  /**
   * Views are passed by position, so a subclass must keep this order. All three share one type, so
   * a swap would fail neither at compile time nor at run time.
   */
  protected HomeRewardListItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button,
      TextView coin,
      TextView taskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.coin = coin;
    this.taskTitle = taskTitle;
  }

  @NonNull
  public static HomeRewardListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
   * tree is added to it.
   */
  @NonNull
  public static HomeRewardListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRewardListItemNormalBinding>inflateInternal(inflater, R.layout.home_reward_list_item_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRewardListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeRewardListItemNormalBinding>inflateInternal(inflater, R.layout.home_reward_list_item_normal, null, false, component);
  }

  public static HomeRewardListItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRewardListItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout to this type.
    return (HomeRewardListItemNormalBinding)bind(component, view, R.layout.home_reward_list_item_normal);
  }
}
