/*
 * Gives typed access to the cover ImageView of the recommended episode item layout. Bindings come
 * either from inflating that layout via inflateInternal or from binding a view already inflated
 * from it. Overloads lacking a component argument use the default component from DataBindingUtil.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class MainEpisodeItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  /**
   * Stores the single cover view in a final field.
   */
  protected MainEpisodeItemRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static MainEpisodeItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to inflate(inflater, component), so the result has a null parent and is not attached.
    // Passing the parent through the three-argument form instead lets the outer element's layout
    // attributes take effect.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainEpisodeItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainEpisodeItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, and component becomes the binding
    // component.
    return ViewDataBinding.<MainEpisodeItemRecommendBinding>inflateInternal(inflater, R.layout.main_episode_item_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainEpisodeItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainEpisodeItemRecommendBinding>inflateInternal(inflater, R.layout.main_episode_item_recommend, null, false, component);
  }

  public static MainEpisodeItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainEpisodeItemRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the recommend item layout for the lookup and cast to give this
    // type.
    return (MainEpisodeItemRecommendBinding)bind(component, view, R.layout.main_episode_item_recommend);
  }
}
