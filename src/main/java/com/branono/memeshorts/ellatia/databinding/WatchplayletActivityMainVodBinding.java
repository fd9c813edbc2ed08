/*
 * Holds typed references to the views of the watchplaylet_activity_main_vod layout. Its static
 * factories either inflate that layout or attach to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload ends in
 * ViewDataBinding.bind, both with this one layout resource. The library then creates the concrete
 * subclass, which fills the final view fields through the protected constructor.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalveria.videos.memeshorts.playet.widget.EllatiaVideoSceneView;
import com.branono.memeshorts.ellatia.R;

public abstract class WatchplayletActivityMainVodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EllatiaVideoSceneView shortVideoSceneView;

  @NonNull
  public final View statusView;

  /**
   * Receives views the subclass has already located and stores each one once; the fields are
   * final, so no view can be swapped later.
   */
  protected WatchplayletActivityMainVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, EllatiaVideoSceneView shortVideoSceneView, View statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shortVideoSceneView = shortVideoSceneView;
    this.statusView = statusView;
  }

  @NonNull
  public static WatchplayletActivityMainVodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WatchplayletActivityMainVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchplayletActivityMainVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so whatever root is given, the result always describes
    // the watchplaylet_activity_main_vod hierarchy.
    return ViewDataBinding.<WatchplayletActivityMainVodBinding>inflateInternal(inflater, R.layout.watchplaylet_activity_main_vod, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WatchplayletActivityMainVodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WatchplayletActivityMainVodBinding>inflateInternal(inflater, R.layout.watchplaylet_activity_main_vod, null, false, component);
  }

  public static WatchplayletActivityMainVodBinding bind(@NonNull View view) {
    // Reuses the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchplayletActivityMainVodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for a binding of this layout on an existing view and narrows the result to
    // this type.
    return (WatchplayletActivityMainVodBinding)bind(component, view, R.layout.watchplaylet_activity_main_vod);
  }
}
