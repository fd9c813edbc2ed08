/*
 * Typed handle for the shorts_item_video layout, exposing its single video view. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those hand the layout id to ViewDataBinding, which resolves it through the mapper
 * to ShortsItemVideoBindingImpl.
 */
package com.branono.memeshorts.shorts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.branono.memeshorts.shorts.R;

public abstract class ShortsItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * The Impl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ShortsItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static ShortsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ShortsItemVideoBinding>inflateInternal(inflater, R.layout.shorts_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ShortsItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortsItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached.
    return ViewDataBinding.<ShortsItemVideoBinding>inflateInternal(inflater, R.layout.shorts_item_video, null, false, component);
  }

  public static ShortsItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortsItemVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper checks that the view's tag is "layout/shorts_item_video_0" and throws otherwise,
    // so the cast only sees the matching Impl.
    return (ShortsItemVideoBinding)bind(component, view, R.layout.shorts_item_video);
  }
}
