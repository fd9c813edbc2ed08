package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Exposes the two id-bearing ImageViews of ellatia_dialog_sub_guide_layout. The root
 * ConstraintLayout is held only by the implementation.
 */
public abstract class EllatiaDialogSubGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView subImg;

  /**
   * Parameter order must match the implementation's positional casts: ivClose comes from slot 1
   * and subImg from slot 2.
   */
  protected EllatiaDialogSubGuideLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView subImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.subImg = subImg;
  }

  @NonNull
  public static EllatiaDialogSubGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogSubGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached. Its XML layout_ attributes
    // are not applied until it is added to a container.
    return ViewDataBinding.<EllatiaDialogSubGuideLayoutBinding>inflateInternal(inflater, R.layout.ellatia_dialog_sub_guide_layout, null, false, component);
  }

  @NonNull
  public static EllatiaDialogSubGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogSubGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaDialogSubGuideLayoutBinding>inflateInternal(inflater, R.layout.ellatia_dialog_sub_guide_layout, root, attachToRoot, component);
  }

  public static EllatiaDialogSubGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EllatiaDialogSubGuideLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from ellatia_dialog_sub_guide_layout.
    return (EllatiaDialogSubGuideLayoutBinding)bind(component, view, R.layout.ellatia_dialog_sub_guide_layout);
  }
}
