/*
 * Wraps the web activity layout, whose only referenced view is a LinearLayout container. The
 * binding is created either by inflating that layout through inflateInternal or by binding a view
 * already inflated from it. The default component is filled in when none is given.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wvContainer;

  /**
   * Keeps the container in a final field that is set once, here.
   */
  protected CommonWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContainer = wvContainer;
  }

  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument inflate, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller adds the
    // returned view later.
    return ViewDataBinding.<CommonWebActivityBinding>inflateInternal(inflater, R.layout.common_web_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonWebActivityBinding>inflateInternal(inflater, R.layout.common_web_activity, null, false, component);
  }

  public static CommonWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of the web activity layout and casts the result to this type.
    return (CommonWebActivityBinding)bind(component, view, R.layout.common_web_activity);
  }
}
