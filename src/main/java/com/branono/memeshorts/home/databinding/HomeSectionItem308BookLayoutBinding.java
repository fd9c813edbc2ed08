/*
 * Binds the 308 book item layout, exposing its ImageView iv and TextViews tv and tvTag, and
 * supplies inflate and bind factories for R.layout.home_section_item_308_book_layout. The
 * non-deprecated overloads add DataBindingUtil's default component and forward. The deprecated
 * ones call ViewDataBinding, which creates the concrete subclass that fills the three fields.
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

public abstract class HomeSectionItem308BookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTag;

  /**
   * Arguments come in the order iv, tv, tvTag; the subclass feeds them from slots 1, 2 and 3.
   */
  protected HomeSectionItem308BookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView tv,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
    this.tvTag = tvTag;
  }

  @NonNull
  public static HomeSectionItem308BookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSectionItem308BookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSectionItem308BookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSectionItem308BookLayoutBinding>inflateInternal(inflater, R.layout.home_section_item_308_book_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSectionItem308BookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSectionItem308BookLayoutBinding>inflateInternal(inflater, R.layout.home_section_item_308_book_layout, null, false, component);
  }

  public static HomeSectionItem308BookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSectionItem308BookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of the 308 book layout.
    return (HomeSectionItem308BookLayoutBinding)bind(component, view, R.layout.home_section_item_308_book_layout);
  }
}
