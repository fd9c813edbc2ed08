/*
 * Wraps the subtitle_select_pop_layout_mp view tree and exposes its tvSpeed text view as a final
 * field. The inflate overloads call inflateInternal with this layout id, and bind wraps a view
 * that is already inflated. Any overload without a component argument uses DataBindingUtil's
 * default component. A concrete subclass supplies the view to the constructor.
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
 * Binding for subtitle_select_pop_layout_mp: one row of the subtitle popup.
 */
public abstract class SubtitleSelectPopLayoutMpBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpeed;

  /**
   * _localFieldCount is the number of observable fields the base class must track for this layout.
   */
  protected SubtitleSelectPopLayoutMpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static SubtitleSelectPopLayoutMpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubtitleSelectPopLayoutMpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubtitleSelectPopLayoutMpBinding>inflateInternal(inflater, R.layout.subtitle_select_pop_layout_mp, root, attachToRoot, component);
  }

  @NonNull
  public static SubtitleSelectPopLayoutMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubtitleSelectPopLayoutMpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving placement to the caller.
    return ViewDataBinding.<SubtitleSelectPopLayoutMpBinding>inflateInternal(inflater, R.layout.subtitle_select_pop_layout_mp, null, false, component);
  }

  public static SubtitleSelectPopLayoutMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubtitleSelectPopLayoutMpBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubtitleSelectPopLayoutMpBinding)bind(component, view, R.layout.subtitle_select_pop_layout_mp);
  }
}
