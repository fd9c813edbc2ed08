/*
 * Declares the binding for layout_smart_refresh and routes each way of creating it to the data
 * binding library. The short overloads add the default binding component. The remaining ones pass
 * the fixed id R.layout.layout_smart_refresh to inflateInternal or bind. Callers reach the refresh
 * layout through getRoot.
 */
package com.draledor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.base.R;

/**
 * Binding for layout_smart_refresh, a bare refresh layout. It binds no views of its own.
 */
public abstract class LayoutSmartRefreshBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observed fields, which LayoutSmartRefreshBindingImpl sets to 0.
   */
  protected LayoutSmartRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters; the
    // view is not added to it.
    return ViewDataBinding.<LayoutSmartRefreshBinding>inflateInternal(inflater, R.layout.layout_smart_refresh, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSmartRefreshBinding>inflateInternal(inflater, R.layout.layout_smart_refresh, null, false, component);
  }

  public static LayoutSmartRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmartRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view was inflated from layout_smart_refresh.
    return (LayoutSmartRefreshBinding)bind(component, view, R.layout.layout_smart_refresh);
  }
}
