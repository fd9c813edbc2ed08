/*
 * Declares the binding type for the home_item_banner layout, exposing its image and two text views
 * as final public fields. Callers get an instance through inflate, which builds the views from the
 * layout resource, or through bind, which attaches to a view already inflated. Every overload
 * without a component argument supplies DataBindingUtil's default component.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView plotText;

  /**
   * Subclasses must pass the views in this order: category text, image, plot text. Otherwise the
   * fields point at the wrong views.
   */
  protected HomeItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText,
      ImageView iv,
      TextView plotText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.iv = iv;
    this.plotText = plotText;
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root is used
    // only for layout parameters, when it is not null.
    return ViewDataBinding.<HomeItemBannerBinding>inflateInternal(inflater, R.layout.home_item_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeItemBannerBinding>inflateInternal(inflater, R.layout.home_item_banner, null, false, component);
  }

  public static HomeItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated elsewhere from home_item_banner, and the layout id tells the base
    // bind which binding to build.
    return (HomeItemBannerBinding)bind(component, view, R.layout.home_item_banner);
  }
}
