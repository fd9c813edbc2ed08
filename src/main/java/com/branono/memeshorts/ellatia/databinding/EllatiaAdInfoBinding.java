/*
 * Exposes the views of the ellatia_ad_info layout as typed fields: a FrameLayout, a
 * NativeAdLayout, a CardView, a plain View and a RelativeLayout, each named after its id. Callers
 * get an instance from the static bind and inflate methods, or through the adLayout field of the
 * main activity binding. The factories supply this layout's id to the ViewDataBinding helpers and
 * cast what comes back.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.branono.memeshorts.ellatia.R;

/**
 * Typed holder for layout ellatia_ad_info, included by EllatiaActivityMainBinding as adLayout. The
 * root ConstraintLayout has no public field here.
 */
public abstract class EllatiaAdInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final CardView popNativeAd;

  @NonNull
  public final View touchBlocker;

  @NonNull
  public final RelativeLayout videoAdContainer;

  /**
   * Only stores the five views the concrete subclass resolved; the argument order must match the
   * slots that subclass passes.
   */
  protected EllatiaAdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerAdContainer, NativeAdLayout nativeAdContainer, CardView popNativeAd,
      View touchBlocker, RelativeLayout videoAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdContainer = bannerAdContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.popNativeAd = popNativeAd;
    this.touchBlocker = touchBlocker;
    this.videoAdContainer = videoAdContainer;
  }

  public static EllatiaAdInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EllatiaAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaAdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view. The cast assumes it was inflated from ellatia_ad_info.
    return (EllatiaAdInfoBinding)bind(component, view, R.layout.ellatia_ad_info);
  }

  @Deprecated
  @NonNull
  public static EllatiaAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast always matches.
    return (EllatiaAdInfoBinding)inflateInternal(inflater, R.layout.ellatia_ad_info, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaAdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaAdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the view detached; the root's layout parameters are not applied
    // until it is added.
    return (EllatiaAdInfoBinding)inflateInternal(inflater, R.layout.ellatia_ad_info, null, false, component);
  }
}
