/*
 * Gives typed access to the views of the ellatia_dialog_share_layout layout. The static inflate
 * methods build a binding by inflating that layout, and the bind methods attach one to a view
 * already inflated from it. Both resolve to a concrete subclass through ViewDataBinding. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated Object-typed overloads, which do the real work. The protected constructor is
 * the only place the final view fields are set, so a subclass must hand over every view reference
 * in the parameter order declared here.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Holds direct references to the eleven id-bearing views of ellatia_dialog_share_layout. The root
 * ConstraintLayout is kept privately by the implementation and is not exposed here.
 */
public abstract class EllatiaDialogShareLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout layoutLinkContainer;

  @NonNull
  public final LinearLayout layoutLinkItem;

  @NonNull
  public final ImageView shareClose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the eleven views in alphabetical field order rather than layout order. A subclass
   * passing them by position must keep this order. Four parameters share the TextView type, so
   * swapping two of them still compiles and silently puts views in the wrong fields.
   */
  protected EllatiaDialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnCopy, ConstraintLayout cardContainer, ImageView imgHeader,
      LinearLayout layoutLinkContainer, LinearLayout layoutLinkItem, ImageView shareClose,
      TextView tvHint, TextView tvShareLink, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.cardContainer = cardContainer;
    this.imgHeader = imgHeader;
    this.layoutLinkContainer = layoutLinkContainer;
    this.layoutLinkItem = layoutLinkItem;
    this.shareClose = shareClose;
    this.tvHint = tvHint;
    this.tvShareLink = tvShareLink;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EllatiaDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and layout
    // attributes on its root element get no container to turn them into layout params. The caller
    // must attach the returned root view itself.
    return ViewDataBinding.<EllatiaDialogShareLayoutBinding>inflateInternal(inflater, R.layout.ellatia_dialog_share_layout, null, false, component);
  }

  @NonNull
  public static EllatiaDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params. When
    // attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaDialogShareLayoutBinding>inflateInternal(inflater, R.layout.ellatia_dialog_share_layout, root, attachToRoot, component);
  }

  public static EllatiaDialogShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EllatiaDialogShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ellatia_dialog_share_layout.
    return (EllatiaDialogShareLayoutBinding)bind(component, view, R.layout.ellatia_dialog_share_layout);
  }
}
