/*
 * Wraps the ellatia_item_suggest_report_layout view tree and exposes its tvTitle and tvSwitchCc
 * text views as final fields assigned once in the constructor. Inflation goes through
 * inflateInternal with this layout id, and binding to an existing view goes through bind. The
 * overloads that take no component fill in DataBindingUtil's default one. The Impl subclass maps
 * the views and calls the constructor.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Binding for ellatia_item_suggest_report_layout: a report reason and its subtitle link row.
 */
public abstract class EllatiaItemSuggestReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSwitchCc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvSwitchCc comes before tvTitle in the parameter list, so callers must pass the views in that
   * order or the two fields end up swapped.
   */
  protected EllatiaItemSuggestReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSwitchCc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSwitchCc = tvSwitchCc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EllatiaItemSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaItemSuggestReportLayoutBinding>inflateInternal(inflater, R.layout.ellatia_item_suggest_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaItemSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemSuggestReportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<EllatiaItemSuggestReportLayoutBinding>inflateInternal(inflater, R.layout.ellatia_item_suggest_report_layout, null, false, component);
  }

  public static EllatiaItemSuggestReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaItemSuggestReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EllatiaItemSuggestReportLayoutBinding)bind(component, view, R.layout.ellatia_item_suggest_report_layout);
  }
}
