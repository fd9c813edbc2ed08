/*
 * Holds typed references to four views of the home_reward_item_normal layout: a plain background
 * View, two TextViews and an ImageView. The inflate overloads create a new tree from that layout,
 * and the bind overloads wrap a view already inflated from it. The overloads without a component
 * supply DataBindingUtil's default component. Fields are set once in the protected constructor,
 * which a concrete subclass calls with views it has already found.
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

public abstract class HomeRewardItemNormalBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView rewardIcon;

  /**
   * Parameter order matters because subclasses pass views by position. Swapping the two TextView
   * arguments would bind coin and day to the wrong widgets without any error.
   */
  protected HomeRewardItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background,
      TextView coin,
      TextView day,
      ImageView rewardIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.coin = coin;
    this.day = day;
    this.rewardIcon = rewardIcon;
  }

  @NonNull
  public static HomeRewardItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As LayoutInflater does, root gives layout parameters and attachToRoot decides whether the new
   * tree is added to it.
   */
  @NonNull
  public static HomeRewardItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRewardItemNormalBinding>inflateInternal(inflater, R.layout.home_reward_item_normal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRewardItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeRewardItemNormalBinding>inflateInternal(inflater, R.layout.home_reward_item_normal, null, false, component);
  }

  public static HomeRewardItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRewardItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (HomeRewardItemNormalBinding)bind(component, view, R.layout.home_reward_item_normal);
  }
}
