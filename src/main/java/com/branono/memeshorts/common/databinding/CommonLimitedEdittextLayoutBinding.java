/*
 * Gives typed access to a ConstraintLayout, an EditText and a TextView from the limited edit text
 * layout. Callers either inflate that layout through one of four inflate overloads, which all end
 * in inflateInternal, or wrap an already inflated view with bind. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;

public abstract class CommonLimitedEdittextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuggestions;

  @NonNull
  public final EditText etSuggestions;

  @NonNull
  public final TextView tvWordsLimit;

  /**
   * The three views are stored in final fields, so a binding always points at the views it was
   * built with.
   */
  protected CommonLimitedEdittextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSuggestions, EditText etSuggestions,
      TextView tvWordsLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuggestions = clSuggestions;
    this.etSuggestions = etSuggestions;
    this.tvWordsLimit = tvWordsLimit;
  }

  @NonNull
  public static CommonLimitedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts the same as inflating with a null root and attachToRoot false, so the returned root is
    // not yet part of any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLimitedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLimitedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflater has no parent to take layout parameters from, so the layout_
    // attributes on the layout's outer element are not applied.
    return ViewDataBinding.<CommonLimitedEdittextLayoutBinding>inflateInternal(inflater, R.layout.common_limited_edittext_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonLimitedEdittextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLimitedEdittextLayoutBinding>inflateInternal(inflater, R.layout.common_limited_edittext_layout, null, false, component);
  }

  public static CommonLimitedEdittextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLimitedEdittextLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of the limited edit text layout, because the cast relies on the
    // lookup for this layout id returning this binding type.
    return (CommonLimitedEdittextLayoutBinding)bind(component, view, R.layout.common_limited_edittext_layout);
  }
}
