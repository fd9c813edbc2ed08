/*
 * Exposes the ivCover image view and the tvTitle text view of ellatia_item_recommend as final
 * fields that the constructor sets once. The inflate overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, which call inflateInternal
 * with this layout id. bind wraps an existing view in the same way. The Impl subclass decides
 * which view goes into each field.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Binding for ellatia_item_recommend: cover and title of a recommended drama.
 */
public abstract class EllatiaItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order of the two view parameters is fixed; the Impl subclass passes the cover first and
   * the title second.
   */
  protected EllatiaItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EllatiaItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<EllatiaItemRecommendBinding>inflateInternal(inflater, R.layout.ellatia_item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EllatiaItemRecommendBinding>inflateInternal(inflater, R.layout.ellatia_item_recommend, null, false, component);
  }

  public static EllatiaItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (EllatiaItemRecommendBinding)bind(component, view, R.layout.ellatia_item_recommend);
  }
}
