/*
 * Binds the common_dialog_exit_recommend_layout views: a Banner, a close image, and text views
 * named llPlayNow, tvBookName and tvBookIntro. It has the same fields as the episode recommend
 * binding except tvTitle, so its constructor takes five views after the three standard arguments.
 * Instances come from inflate, which creates the view tree from the layout id, or from bind, which
 * attaches to an existing tree.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;
import com.youth.banner.Banner;

public abstract class CommonDialogExitRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView llPlayNow;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  /**
   * Calls the ViewDataBinding constructor first, as Java requires, then assigns each view; the
   * fields cannot change afterwards.
   */
  protected CommonDialogExitRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivClose, TextView llPlayNow, TextView tvBookIntro,
      TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivClose = ivClose;
    this.llPlayNow = llPlayNow;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static CommonDialogExitRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogExitRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has nothing to attach to and the tree comes back on its own.
    return ViewDataBinding.<CommonDialogExitRecommendLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_exit_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogExitRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogExitRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogExitRecommendLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_exit_recommend_layout, null, false, component);
  }

  public static CommonDialogExitRecommendLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless a default was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogExitRecommendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding result from bind to this type for the caller.
    return (CommonDialogExitRecommendLayoutBinding)bind(component, view, R.layout.common_dialog_exit_recommend_layout);
  }
}
