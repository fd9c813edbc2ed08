/*
 * Holds typed references to a QMUIProgressBar and a FrameLayout from the main_activity_splash
 * layout, plus static factories. The inflate overloads route through inflateInternal with this
 * layout's id, and those without a component use DataBindingUtil's default. bind attaches to views
 * already inflated. MainActivitySplashBindingImpl supplies both views through the protected
 * constructor.
 */
package com.branono.memeshorts.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.main.R;

/**
 * Binding for main_activity_splash: the loading bar and the container the splash ad is shown in.
 */
public abstract class MainActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final QMUIProgressBar progressBar;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Fields are final and set once; the subclass passes 0 for _localFieldCount.
   */
  protected MainActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIProgressBar progressBar,
      FrameLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.adLayout = adLayout;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the (inflater, component) overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(@NonNull View view) {
    // DataBindingUtil's default component is read at call time and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the splash case in the mapper, which checks the root's tag
    // before building the binding.
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
