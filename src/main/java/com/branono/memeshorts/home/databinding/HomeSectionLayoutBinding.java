/*
 * Exposes the RecyclerView of home_section_layout to callers and wraps the layout's inflate and
 * bind entry points. Each inflate overload ends in inflateInternal with this layout id, and the
 * component-free ones pass DataBindingUtil's default component. The constructor only keeps the
 * reference that the generated subclass extracts from the mapped tree.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeSectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 for _localFieldCount, so no fields are observed; it holds the root
   * LinearLayout privately.
   */
  protected HomeSectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root is used only for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionLayoutBinding>inflateInternal(inflater, R.layout.home_section_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSectionLayoutBinding>inflateInternal(inflater, R.layout.home_section_layout, null, false, component);
  }

  public static HomeSectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from home_section_layout; the layout id tells the lookup
    // which binding to create.
    return (HomeSectionLayoutBinding)bind(component, view, R.layout.home_section_layout);
  }
}
