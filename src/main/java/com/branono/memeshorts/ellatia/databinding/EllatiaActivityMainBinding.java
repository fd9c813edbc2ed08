/*
 * Gives typed access to the views of the ellatia_activity_main layout: a root ConstraintLayout, a
 * status view, an EllatiaVideoSceneView and two included layouts. Every public factory funnels
 * into the deprecated overloads that take a component. Those overloads pass the layout id to the
 * ViewDataBinding helpers and cast the result to this type. The object actually returned is the
 * concrete subclass that those helpers create. Fields are final and set once in the constructor,
 * so they stay valid for the binding's whole life.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.playet.widget.EllatiaVideoSceneView;
import com.branono.memeshorts.ellatia.R;

/**
 * Typed holder for layout ellatia_activity_main. adLayout and subDialog are bindings of included
 * layouts rather than plain views, so their views are reached through their own fields.
 */
public abstract class EllatiaActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final EllatiaAdInfoBinding adLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EllatiaVideoSceneView shortVideoSceneView;

  @NonNull
  public final View statusView;

  @NonNull
  public final EllatiaDialogSubGuideLayoutBinding subDialog;

  /**
   * Receives views the subclass has already resolved, so nothing is looked up here;
   * _localFieldCount tells the base class how many observed slots to track.
   */
  protected EllatiaActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllatiaAdInfoBinding adLayout, ConstraintLayout rootLayout,
      EllatiaVideoSceneView shortVideoSceneView, View statusView,
      EllatiaDialogSubGuideLayoutBinding subDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.rootLayout = rootLayout;
    this.shortVideoSceneView = shortVideoSceneView;
    this.statusView = statusView;
    this.subDialog = subDialog;
  }

  public static EllatiaActivityMainBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EllatiaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; the returned binding is the
    // same either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The cast assumes it was inflated from ellatia_activity_main.
    return (EllatiaActivityMainBinding)bind(component, view, R.layout.ellatia_activity_main);
  }

  @Deprecated
  @NonNull
  public static EllatiaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the layout's own root layout parameters have no parent to resolve against
    // and are not applied.
    return (EllatiaActivityMainBinding)inflateInternal(inflater, R.layout.ellatia_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // somewhere.
    return (EllatiaActivityMainBinding)inflateInternal(inflater, R.layout.ellatia_activity_main, null, false, component);
  }
}
