/*
 * Gives typed access to ellatia_dialog_suggest_report_layout. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from it. Each short overload fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated Object-typed twin. The protected constructor sets every final view
 * field once, so a subclass must supply all views, the root among them, in declared parameter
 * order.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.playet.widget.FixedHeightRecyclerView;
import com.branono.memeshorts.ellatia.R;

/**
 * Exposes all eleven views of ellatia_dialog_suggest_report_layout, including the root
 * NestedScrollView as nestedScrollView.
 */
public abstract class EllatiaDialogSuggestReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuggestions;

  @NonNull
  public final EditText etSuggestions;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  /**
   * Unlike the other fields, this one is the layout's root, so it is the view to add to a window
   * or container after inflating.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as FixedHeightRecyclerView from another package, so the layout element must be that
   * class or a subclass, or the cast in the subclass fails.
   */
  @NonNull
  public final FixedHeightRecyclerView rvReason;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSuggestionsTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordsLimit;

  /**
   * Parameters run in alphabetical field order. Five are TextView, so passing two of them in
   * swapped positions still compiles and silently mislabels views.
   */
  protected EllatiaDialogSuggestReportLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSuggestions, EditText etSuggestions, ImageView ivBg,
      ImageView ivClose, NestedScrollView nestedScrollView, FixedHeightRecyclerView rvReason,
      TextView tvReasonTitle, TextView tvSubmit, TextView tvSuggestionsTitle, TextView tvTitle,
      TextView tvWordsLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuggestions = clSuggestions;
    this.etSuggestions = etSuggestions;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.rvReason = rvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSubmit = tvSubmit;
    this.tvSuggestionsTitle = tvSuggestionsTitle;
    this.tvTitle = tvTitle;
    this.tvWordsLimit = tvWordsLimit;
  }

  @NonNull
  public static EllatiaDialogSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root NestedScrollView is returned detached
    // and without layout params from a container.
    return ViewDataBinding.<EllatiaDialogSuggestReportLayoutBinding>inflateInternal(inflater, R.layout.ellatia_dialog_suggest_report_layout, null, false, component);
  }

  @NonNull
  public static EllatiaDialogSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EllatiaDialogSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params for the root
    // NestedScrollView.
    return ViewDataBinding.<EllatiaDialogSuggestReportLayoutBinding>inflateInternal(inflater, R.layout.ellatia_dialog_suggest_report_layout, root, attachToRoot, component);
  }

  public static EllatiaDialogSuggestReportLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EllatiaDialogSuggestReportLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ellatia_dialog_suggest_report_layout.
    return (EllatiaDialogSuggestReportLayoutBinding)bind(component, view, R.layout.ellatia_dialog_suggest_report_layout);
  }
}
