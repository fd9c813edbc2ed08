/*
 * Gives callers one way to inflate or attach the select-episode dialog layout and get its binding
 * back. Every overload ends in inflateInternal or bind with that layout id, and the short
 * overloads fill in the default binding component.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Binding for ellatia_dialog_select_episode, which exposes no views.
 */
public abstract class EllatiaDialogSelectEpisodeBinding extends ViewDataBinding {
  protected EllatiaDialogSelectEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EllatiaDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaDialogSelectEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_dialog_select_episode, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaDialogSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout root's layout_ attributes are ignored until the view is added
    // somewhere.
    return ViewDataBinding.<EllatiaDialogSelectEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_dialog_select_episode, null, false, component);
  }

  public static EllatiaDialogSelectEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaDialogSelectEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout for the lookup to yield this type.
    return (EllatiaDialogSelectEpisodeBinding)bind(component, view, R.layout.ellatia_dialog_select_episode);
  }
}
