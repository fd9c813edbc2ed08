/*
 * Holds typed references to the eight views of one ranked entry in
 * home_fragment_rank_list_layout_child_item: a background View, a cover ImageView and six
 * TextViews for name, corner label, corner mark, description, hot value and position. Static
 * factories inflate that layout, optionally into a parent, or attach to a view already inflated
 * from it. Each short overload fills in DataBindingUtil's default component and delegates to a
 * longer one. Every inflate path therefore ends in ViewDataBinding.inflateInternal, and every bind
 * path in ViewDataBinding.bind, with this item layout's id. Subclasses resolve all eight views and
 * pass them to the protected constructor.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeFragmentRankListLayoutChildItemBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View ivBg;

  /**
   * Final; the same cover instance is reused each time the item is refreshed with new data.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCornerLabel;

  @NonNull
  public final TextView tvCornerMark;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHot;

  /**
   * Set once here, like all eight view fields.
   */
  @NonNull
  public final TextView tvPos;

  /**
   * Views must be passed in this exact order, background first and position last; all eight fields
   * are final and set only here.
   */
  protected HomeFragmentRankListLayoutChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBg,
      ImageView ivCover,
      TextView tvBookName,
      TextView tvCornerLabel,
      TextView tvCornerMark,
      TextView tvDesc,
      TextView tvHot,
      TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvCornerLabel = tvCornerLabel;
    this.tvCornerMark = tvCornerMark;
    this.tvDesc = tvDesc;
    this.tvHot = tvHot;
    this.tvPos = tvPos;
  }

  @NonNull
  public static HomeFragmentRankListLayoutChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates without a parent, so item layout params are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentRankListLayoutChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRankListLayoutChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When this is called with a parent and attachToRoot false, the item's layout params are taken
    // from that parent while attachment is left to the caller.
    return ViewDataBinding.<HomeFragmentRankListLayoutChildItemBinding>inflateInternal(inflater, R.layout.home_fragment_rank_list_layout_child_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRankListLayoutChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root is returned detached.
    return ViewDataBinding.<HomeFragmentRankListLayoutChildItemBinding>inflateInternal(inflater, R.layout.home_fragment_rank_list_layout_child_item, null, false, component);
  }

  public static HomeFragmentRankListLayoutChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentRankListLayoutChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from home_fragment_rank_list_layout_child_item,
    // because the lookup uses that layout id.
    return (HomeFragmentRankListLayoutChildItemBinding)bind(component, view, R.layout.home_fragment_rank_list_layout_child_item);
  }
}
