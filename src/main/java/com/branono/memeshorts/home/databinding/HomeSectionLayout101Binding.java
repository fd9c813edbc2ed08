/*
 * Exposes the RecyclerView of home_section_layout101 as a public field and offers inflate and bind
 * factories for it. All inflate overloads reach inflateInternal with that layout id, and the ones
 * without a component pass DataBindingUtil's default. The constructor stores the reference that
 * the generated subclass pulls from the mapped view tree.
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

public abstract class HomeSectionLayout101Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the list view is public; the subclass keeps the root FrameLayout in its own private
   * field.
   */
  protected HomeSectionLayout101Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeSectionLayout101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionLayout101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionLayout101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionLayout101Binding>inflateInternal(inflater, R.layout.home_section_layout101, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionLayout101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSectionLayout101Binding>inflateInternal(inflater, R.layout.home_section_layout101, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; the layout id selects the binding class
   * that the lookup builds.
   */
  public static HomeSectionLayout101Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionLayout101Binding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSectionLayout101Binding)bind(component, view, R.layout.home_section_layout101);
  }
}
