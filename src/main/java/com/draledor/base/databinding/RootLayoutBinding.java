/*
 * Binding for the root_layout resource, giving direct fields for each part of the screen: stub
 * proxies for the content and the simple title, the included empty and loading bindings, an error
 * view, a background image, the root LinearLayout and a title container. Every static inflate and
 * bind method ends in a ViewDataBinding helper called with R.layout.root_layout. The overloads
 * without a component pass DataBindingUtil's default component. A concrete subclass creates the
 * instance and hands each field in through the constructor.
 */
package com.draledor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.draledor.base.R;

public abstract class RootLayoutBinding extends ViewDataBinding {
  /**
   * A stub, not a view: what it holds exists only once the stub is inflated, and until then its
   * getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy contentLayout;

  @NonNull
  public final CommonEmptyLayoutBinding emptyLayout;

  @NonNull
  public final View errorLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CommonLoadingLayoutBinding loadingLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Also a stub, for the simple title bar; it stays empty until inflated.
   */
  @NonNull
  public final ViewStubProxy simpleTitle;

  @NonNull
  public final FrameLayout titleContainer;

  /**
   * Each argument arrives already resolved from the inflated tree; _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected RootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy contentLayout, CommonEmptyLayoutBinding emptyLayout, View errorLayout,
      ImageView ivBg, CommonLoadingLayoutBinding loadingLayout, LinearLayout rootLayout,
      ViewStubProxy simpleTitle, FrameLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.ivBg = ivBg;
    this.loadingLayout = loadingLayout;
    this.rootLayout = rootLayout;
    this.simpleTitle = simpleTitle;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the same layout resource; with attachToRoot false the
    // caller attaches the returned root.
    return ViewDataBinding.<RootLayoutBinding>inflateInternal(inflater, R.layout.root_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<RootLayoutBinding>inflateInternal(inflater, R.layout.root_layout, null, false, component);
  }

  public static RootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from root_layout.
    return (RootLayoutBinding)bind(component, view, R.layout.root_layout);
  }
}
