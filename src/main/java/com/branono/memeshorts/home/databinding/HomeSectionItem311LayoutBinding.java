/*
 * Holds the cover ImageView and four TextViews of the 311 section item layout, and offers inflate
 * and bind factories for R.layout.home_section_item_311_layout. Its fields and constructor match
 * HomeSectionItem302LayoutBinding one for one. Only the layout resource passed to ViewDataBinding
 * differs.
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

public abstract class HomeSectionItem311LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvBookLabel;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvThermalNum;

  /**
   * Arguments follow field name order; the subclass passes tvBookLabel from slot 5, tvBookName
   * from 4, tvTag from 2 and tvThermalNum from 3.
   */
  protected HomeSectionItem311LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvBookLabel,
      TextView tvBookName,
      TextView tvTag,
      TextView tvThermalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookLabel = tvBookLabel;
    this.tvBookName = tvBookName;
    this.tvTag = tvTag;
    this.tvThermalNum = tvThermalNum;
  }

  @NonNull
  public static HomeSectionItem311LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionItem311LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionItem311LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionItem311LayoutBinding>inflateInternal(inflater, R.layout.home_section_item_311_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionItem311LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach are fixed here, so the item is returned detached.
    return ViewDataBinding.<HomeSectionItem311LayoutBinding>inflateInternal(inflater, R.layout.home_section_item_311_layout, null, false, component);
  }

  public static HomeSectionItem311LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionItem311LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the 311 item layout.
    return (HomeSectionItem311LayoutBinding)bind(component, view, R.layout.home_section_item_311_layout);
  }
}
