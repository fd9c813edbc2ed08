/*
 * Declares the public view fields for the 308 item layout and the static ways to get an instance.
 * Every inflate overload ends in inflateInternal with home_section_item_layout_308, and bind finds
 * the binding for a view already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component. The constructor only stores references, which
 * the generated subclass supplies after mapping the view tree.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeSectionItemLayout308Binding extends ViewDataBinding {
  /**
   * Nested binding for the first of three book includes; the subclass forwards invalidation,
   * pending checks, the lifecycle owner and execution to each of the three.
   */
  @NonNull
  public final HomeSectionItem308BookLayoutBinding bookLayout1;

  @NonNull
  public final HomeSectionItem308BookLayoutBinding bookLayout2;

  @NonNull
  public final HomeSectionItem308BookLayoutBinding bookLayout3;

  @NonNull
  public final ConstraintLayout clBookDetail;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the subclass passes 3.
   */
  protected HomeSectionItemLayout308Binding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeSectionItem308BookLayoutBinding bookLayout1,
      HomeSectionItem308BookLayoutBinding bookLayout2,
      HomeSectionItem308BookLayoutBinding bookLayout3,
      ConstraintLayout clBookDetail,
      ImageView ivCover,
      LinearLayout llRoot,
      TextView tvIntro,
      TextView tvLabel,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookLayout1 = bookLayout1;
    this.bookLayout2 = bookLayout2;
    this.bookLayout3 = bookLayout3;
    this.clBookDetail = clBookDetail;
    this.ivCover = ivCover;
    this.llRoot = llRoot;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeSectionItemLayout308Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, a non-null root only lends
   * its layout parameters.
   */
  @NonNull
  public static HomeSectionItemLayout308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionItemLayout308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionItemLayout308Binding>inflateInternal(inflater, R.layout.home_section_item_layout_308, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionItemLayout308Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and no attach, so the inflated view
    // gets no parent layout parameters.
    return ViewDataBinding.<HomeSectionItemLayout308Binding>inflateInternal(inflater, R.layout.home_section_item_layout_308, null, false, component);
  }

  public static HomeSectionItemLayout308Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionItemLayout308Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id tells the lookup which
    // binding class to build.
    return (HomeSectionItemLayout308Binding)bind(component, view, R.layout.home_section_item_layout_308);
  }
}
