/*
 * Exposes the 305 section item layout's ConstraintLayout clRoot, its cover ImageView and three
 * TextViews. It provides the factories that inflate R.layout.home_section_item_layout_305 or
 * attach to an inflated root. The binding instance itself comes from ViewDataBinding, which builds
 * a concrete subclass, and the protected constructor then fixes all five public fields.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeSectionItemLayout305Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned in parameter order clRoot, ivCover, tvIntro, tvLabel, tvTitle. The last
   * three are all TextView, so swapping them still compiles but puts each field on the wrong view.
   */
  protected HomeSectionItemLayout305Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      ImageView ivCover,
      TextView tvIntro,
      TextView tvLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeSectionItemLayout305Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionItemLayout305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only a source of layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionItemLayout305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionItemLayout305Binding>inflateInternal(inflater, R.layout.home_section_item_layout_305, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionItemLayout305Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: root is null and attachToRoot is false.
    return ViewDataBinding.<HomeSectionItemLayout305Binding>inflateInternal(inflater, R.layout.home_section_item_layout_305, null, false, component);
  }

  public static HomeSectionItemLayout305Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionItemLayout305Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the 305 item layout.
    return (HomeSectionItemLayout305Binding)bind(component, view, R.layout.home_section_item_layout_305);
  }
}
