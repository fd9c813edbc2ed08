/*
 * Typed handle for the shorts_fragment_main layout, exposing its search header, video scene view
 * and status view as final fields. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those hand the layout id to
 * ViewDataBinding, which goes through the mapper and yields ShortsFragmentMainBindingImpl. Fields
 * are set once in the constructor, so they always refer to the views of one inflated tree.
 */
package com.branono.memeshorts.shorts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.view.CommonHeaderSearchView;
import com.branono.memeshorts.shorts.R;
import com.branono.memeshorts.shorts.widget.ShortsVideoSceneView;

public abstract class ShortsFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderSearchView searchLayout;

  @NonNull
  public final ShortsVideoSceneView shortVideoSceneView;

  @NonNull
  public final View statusView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the Impl passes 0.
   */
  protected ShortsFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderSearchView searchLayout, ShortsVideoSceneView shortVideoSceneView,
      View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.shortVideoSceneView = shortVideoSceneView;
    this.statusView = statusView;
  }

  @NonNull
  public static ShortsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters;
    // when it is true the new tree is added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated; the mapper then checks the root's tag against
    // "layout/shorts_fragment_main_0".
    return ViewDataBinding.<ShortsFragmentMainBinding>inflateInternal(inflater, R.layout.shorts_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static ShortsFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortsFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ShortsFragmentMainBinding>inflateInternal(inflater, R.layout.shorts_fragment_main, null, false, component);
  }

  public static ShortsFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortsFragmentMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning ShortsFragmentMainBindingImpl for this layout id; a
    // view with the wrong tag makes the mapper throw first.
    return (ShortsFragmentMainBinding)bind(component, view, R.layout.shorts_fragment_main);
  }
}
