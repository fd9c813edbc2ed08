/*
 * Abstract binding for common_empty_layout, which exposes its ImageView and its message TextView.
 * Callers get an instance through inflate, which creates new views, or through bind, which wraps
 * views already inflated. The plain overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding with R.layout.common_empty_layout,
 * and the subclass then maps the view tree.
 */
package com.draledor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.base.R;

/**
 * Binding for common_empty_layout, the empty state: an image and a message.
 */
public abstract class CommonEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields.
   */
  protected CommonEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty,
      TextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyLayoutBinding>inflateInternal(inflater, R.layout.common_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonEmptyLayoutBinding>inflateInternal(inflater, R.layout.common_empty_layout, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example as part of a larger layout.
   */
  public static CommonEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for common_empty_layout is of this type.
    return (CommonEmptyLayoutBinding)bind(component, view, R.layout.common_empty_layout);
  }
}
