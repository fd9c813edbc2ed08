/*
 * Holds the RecyclerView of the select-episode fragment layout and provides the static ways to
 * inflate that layout or bind an existing view to it. Every inflate overload passes the layout id
 * to inflateInternal, and the short forms supply the default binding component. bind looks up the
 * binding for a view that is already inflated.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.ellatia.R;

/**
 * Binding for ellatia_fragment_select_episode: one page of the episode grid.
 */
public abstract class EllatiaFragmentSelectEpisodeBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it is the same RecyclerView for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected EllatiaFragmentSelectEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EllatiaFragmentSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaFragmentSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaFragmentSelectEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_fragment_select_episode, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaFragmentSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaFragmentSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller adds the root view itself.
    return ViewDataBinding.<EllatiaFragmentSelectEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_fragment_select_episode, null, false, component);
  }

  public static EllatiaFragmentSelectEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaFragmentSelectEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be inflated from this layout for the lookup to yield this type.
    return (EllatiaFragmentSelectEpisodeBinding)bind(component, view, R.layout.ellatia_fragment_select_episode);
  }
}
