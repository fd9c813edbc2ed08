/*
 * Declares the popular item's binding type: a cover image, title, description and two tag text
 * views, plus the nested background layout binding. Static inflate and bind overloads fill in
 * DataBindingUtil's default component and hand this layout's id to ViewDataBinding.
 */
package com.branono.memeshorts.mylist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.mylist.R;

/**
 * Binding for home_search_section_layout_most_popular_item: one final field per view with an id, set once in the constructor.
 */
public abstract class HomeSearchSectionLayoutMostPopularItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * A full HomeSearchSectionLayoutMostPopularItemBgBinding, so the background's own tvTitle is
   * topBgLayout.tvTitle, separate from this class's tvTitle.
   */
  @NonNull
  public final com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBgBinding topBgLayout;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTag;

  @NonNull
  public final android.widget.TextView tvTag2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in name order, not slot order; the Impl passes slots 2, 1, 4, 5, 6, 3 for
   * ivCover through tvTitle, and _localFieldCount 1 for the tracked background binding.
   */
  protected HomeSearchSectionLayoutMostPopularItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBgBinding topBgLayout, android.widget.TextView tvDesc, android.widget.TextView tvTag, android.widget.TextView tvTag2, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.topBgLayout = topBgLayout;
    this.tvDesc = tvDesc;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeSearchSectionLayoutMostPopularItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionLayoutMostPopularItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; when attachToRoot is true the item is added to it as well.
    return ViewDataBinding.<HomeSearchSectionLayoutMostPopularItemBinding>inflateInternal(inflater, R.layout.home_search_section_layout_most_popular_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchSectionLayoutMostPopularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated inflater-and-component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchSectionLayoutMostPopularItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must attach getRoot().
    return ViewDataBinding.<HomeSearchSectionLayoutMostPopularItemBinding>inflateInternal(inflater, R.layout.home_search_section_layout_most_popular_item, null, false, component);
  }

  public static HomeSearchSectionLayoutMostPopularItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchSectionLayoutMostPopularItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should be this item layout's root.
    return (HomeSearchSectionLayoutMostPopularItemBinding)bind(component, view, R.layout.home_search_section_layout_most_popular_item);
  }
}
