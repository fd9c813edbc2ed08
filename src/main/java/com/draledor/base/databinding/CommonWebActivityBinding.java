/*
 * Declares the binding for common_web_activity, exposes its container as wvContainer and routes
 * every way of creating the binding to the data binding library. The short inflate overloads and
 * the short bind add the default binding component and then call the longer overloads. Those pass
 * the fixed layout id R.layout.common_web_activity to inflateInternal or bind.
 */
package com.draledor.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.base.R;

/**
 * Binding for common_web_activity. wvContainer holds the web view added from code.
 */
public abstract class CommonWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout wvContainer;

  /**
   * Subclasses pass in the view they found for wvContainer; the field is final and is set only
   * here.
   */
  protected CommonWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvContainer = wvContainer;
  }

  @NonNull
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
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
    return ViewDataBinding.<CommonWebActivityBinding>inflateInternal(inflater, R.layout.common_web_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<CommonWebActivityBinding>inflateInternal(inflater, R.layout.common_web_activity, null, false, component);
  }

  public static CommonWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast of the looked-up binding fails unless view was inflated from common_web_activity.
    return (CommonWebActivityBinding)bind(component, view, R.layout.common_web_activity);
  }
}
