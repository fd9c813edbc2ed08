/*
 * Holds typed references to the background ImageView, the RecyclerView and the SmartRefreshLayout
 * of home_fragment_discover. It offers static factories that inflate that layout or attach to a
 * view already built from it. Each short overload supplies DataBindingUtil's default component and
 * forwards to a longer one. All inflation therefore runs through ViewDataBinding.inflateInternal
 * and all binding through ViewDataBinding.bind with the same layout id. Subclasses resolve the
 * three views and pass them to the protected constructor.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeFragmentDiscoverBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; its reference never changes for the life of the binding.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order here (image, list, refresh layout) is what subclasses must follow when passing
   * their resolved views.
   */
  protected HomeFragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static HomeFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attach flag through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentDiscoverBinding>inflateInternal(inflater, R.layout.home_fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the root XML element are not applied by a container.
    return ViewDataBinding.<HomeFragmentDiscoverBinding>inflateInternal(inflater, R.layout.home_fragment_discover, null, false, component);
  }

  public static HomeFragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from home_fragment_discover, because the
    // lookup uses that layout id.
    return (HomeFragmentDiscoverBinding)bind(component, view, R.layout.home_fragment_discover);
  }
}
