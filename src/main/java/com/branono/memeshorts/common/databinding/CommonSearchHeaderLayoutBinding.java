/*
 * Exposes the search header's container, its input field and four image views as ready fields, so
 * code can reach them without repeated view lookups. Instances come from the inflate overloads,
 * which funnel into inflateInternal with the search header layout, or from bind for a view
 * inflated elsewhere. Overloads that omit a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonSearchHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchRoot;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBg;

  @NonNull
  public final ImageView ivSearchContentRemove;

  /**
   * The argument order fixes which view lands in which field, so a subclass must pass the six
   * views in exactly this order.
   */
  protected CommonSearchHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchRoot, EditText etSearchContent, ImageView ivLogo,
      ImageView ivSearch, ImageView ivSearchBg, ImageView ivSearchContentRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchRoot = clSearchRoot;
    this.etSearchContent = etSearchContent;
    this.ivLogo = ivLogo;
    this.ivSearch = ivSearch;
    this.ivSearchBg = ivSearchBg;
    this.ivSearchContentRemove = ivSearchContentRemove;
  }

  @NonNull
  public static CommonSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, passing root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSearchHeaderLayoutBinding>inflateInternal(inflater, R.layout.common_search_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonSearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, which is the same path the single-argument inflate takes.
    return ViewDataBinding.<CommonSearchHeaderLayoutBinding>inflateInternal(inflater, R.layout.common_search_header_layout, null, false, component);
  }

  public static CommonSearchHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the search header layout id and casts it, so the
    // view should be that layout's root.
    return (CommonSearchHeaderLayoutBinding)bind(component, view, R.layout.common_search_header_layout);
  }
}
