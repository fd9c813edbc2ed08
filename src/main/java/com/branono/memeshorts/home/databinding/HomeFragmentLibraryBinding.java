/*
 * Holds typed references to the RecyclerView, SmartRefreshLayout and title TextView of
 * home_fragment_library. It provides static factories that inflate that layout or bind a view
 * already inflated from it. Each short overload supplies DataBindingUtil's default component and
 * forwards to a fuller one. Inflation thus always ends in ViewDataBinding.inflateInternal, and
 * binding in ViewDataBinding.bind, with the library layout id. Subclasses resolve the three views
 * and hand them to the protected constructor.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeFragmentLibraryBinding extends ViewDataBinding {
  /**
   * Final; the same list instance is exposed for as long as the binding lives.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigned once in the constructor like the other view fields.
   */
  @NonNull
  public final TextView titleBar;

  /**
   * Subclasses must pass views in this order, list first and title last, whatever their slot
   * numbers are.
   */
  protected HomeFragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static HomeFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated detached with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentLibraryBinding>inflateInternal(inflater, R.layout.home_fragment_library, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for placing the returned root.
    return ViewDataBinding.<HomeFragmentLibraryBinding>inflateInternal(inflater, R.layout.home_fragment_library, null, false, component);
  }

  public static HomeFragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from home_fragment_library, because the lookup uses
    // that layout id.
    return (HomeFragmentLibraryBinding)bind(component, view, R.layout.home_fragment_library);
  }
}
