/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of
 * home_fragment_rank_list_layout_child, one ranked list with a refresh wrapper. Static factories
 * either inflate that layout or attach to a view already inflated from it. Each short overload
 * supplies DataBindingUtil's default component and forwards to a fuller overload. All inflation
 * therefore passes through ViewDataBinding.inflateInternal and all binding through
 * ViewDataBinding.bind, both with the child layout's id. Subclasses locate the two views and give
 * them to the protected constructor, which keeps them in final fields.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeFragmentRankListLayoutChildBinding extends ViewDataBinding {
  /**
   * Final; this is the list instance that holds the ranked entries for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rankListRecyclerView;

  /**
   * Assigned once; its field name differs from the refresh-layout fields in the sibling bindings.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses must pass the list first and the refresh layout second.
   */
  protected HomeFragmentRankListLayoutChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rankListRecyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankListRecyclerView = rankListRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static HomeFragmentRankListLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates detached with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentRankListLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component while keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRankListLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentRankListLayoutChildBinding>inflateInternal(inflater, R.layout.home_fragment_rank_list_layout_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRankListLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached; the caller must add it to a container.
    return ViewDataBinding.<HomeFragmentRankListLayoutChildBinding>inflateInternal(inflater, R.layout.home_fragment_rank_list_layout_child, null, false, component);
  }

  public static HomeFragmentRankListLayoutChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentRankListLayoutChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from home_fragment_rank_list_layout_child, since lookup
    // is by that layout id.
    return (HomeFragmentRankListLayoutChildBinding)bind(component, view, R.layout.home_fragment_rank_list_layout_child);
  }
}
