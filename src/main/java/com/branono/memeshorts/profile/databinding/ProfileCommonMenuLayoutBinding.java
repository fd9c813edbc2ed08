/*
 * Declares typed handles for a menu row layout, an icon ImageView and a title TextView, plus the
 * static factories that produce them. Every inflate overload ends in inflateInternal with
 * profile_common_menu_layout. The bind overloads attach to a view that already holds that layout.
 * Overloads without a component argument fill in DataBindingUtil's default component. A subclass
 * finds the views and passes them to the protected constructor.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.profile.R;

public abstract class ProfileCommonMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  protected ProfileCommonMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ProfileCommonMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater builds no layout params
    // from the XML root. The caller supplies them when adding the row to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCommonMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileCommonMenuLayoutBinding>inflateInternal(inflater, R.layout.profile_common_menu_layout, null, false, component);
  }

  @NonNull
  public static ProfileCommonMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, layout params come from it, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCommonMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileCommonMenuLayoutBinding>inflateInternal(inflater, R.layout.profile_common_menu_layout, root, attachToRoot, component);
  }

  public static ProfileCommonMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCommonMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout id and casts it to this
    // type.
    return (ProfileCommonMenuLayoutBinding)bind(component, view, R.layout.profile_common_menu_layout);
  }
}
