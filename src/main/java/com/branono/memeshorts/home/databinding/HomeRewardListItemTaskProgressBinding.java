/*
 * Exposes five views of the home_reward_list_item_task_progress layout, among them a ProgressBar
 * and a ConstraintLayout. The concrete binding fills that ConstraintLayout from the root slot, so
 * callers reach the root as rootLayout. The inflate overloads create the tree from this layout id,
 * and the bind overloads wrap a tree already inflated from it. All of them reach ViewDataBinding,
 * and the short forms add DataBindingUtil's default component. Fields are final and set once in
 * the protected constructor.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeRewardListItemTaskProgressBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View marker1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvTaskDesc;

  /**
   * Views are passed by position. The two TextViews share a type, so swapping tvRewardCoin and
   * tvTaskDesc would go unnoticed at run time.
   */
  protected HomeRewardListItemTaskProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View marker1,
      ProgressBar progressBar,
      ConstraintLayout rootLayout,
      TextView tvRewardCoin,
      TextView tvTaskDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marker1 = marker1;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.tvRewardCoin = tvRewardCoin;
    this.tvTaskDesc = tvTaskDesc;
  }

  @NonNull
  public static HomeRewardListItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static HomeRewardListItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRewardListItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRewardListItemTaskProgressBinding>inflateInternal(inflater, R.layout.home_reward_list_item_task_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRewardListItemTaskProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<HomeRewardListItemTaskProgressBinding>inflateInternal(inflater, R.layout.home_reward_list_item_task_progress, null, false, component);
  }

  public static HomeRewardListItemTaskProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRewardListItemTaskProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (HomeRewardListItemTaskProgressBinding)bind(component, view, R.layout.home_reward_list_item_task_progress);
  }
}
