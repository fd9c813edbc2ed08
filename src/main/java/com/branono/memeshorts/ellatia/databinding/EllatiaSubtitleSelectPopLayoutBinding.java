/*
 * Wraps the ellatia_subtitle_select_pop_layout view tree and exposes its tvSpeed text view. The
 * inflate overloads reach inflateInternal with this layout id and pass DataBindingUtil's default
 * component when the caller gives none. bind attaches a binding to a view that is already
 * inflated. The Impl subclass does the view lookup and hands tvSpeed to the constructor.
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
 * Binding for ellatia_subtitle_select_pop_layout: one row of the subtitle list.
 */
public abstract class EllatiaSubtitleSelectPopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpeed;

  protected EllatiaSubtitleSelectPopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, so the field stays final and non-null for the life of the binding.
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static EllatiaSubtitleSelectPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object, and the non-deprecated ones
   * forward to them with the default component.
   */
  @NonNull
  @Deprecated
  public static EllatiaSubtitleSelectPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaSubtitleSelectPopLayoutBinding>inflateInternal(inflater, R.layout.ellatia_subtitle_select_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaSubtitleSelectPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaSubtitleSelectPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EllatiaSubtitleSelectPopLayoutBinding>inflateInternal(inflater, R.layout.ellatia_subtitle_select_pop_layout, null, false, component);
  }

  public static EllatiaSubtitleSelectPopLayoutBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaSubtitleSelectPopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EllatiaSubtitleSelectPopLayoutBinding)bind(component, view, R.layout.ellatia_subtitle_select_pop_layout);
  }
}
