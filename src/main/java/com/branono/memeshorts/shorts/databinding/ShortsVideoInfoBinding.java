/*
 * Typed handle for the shorts_video_info layout, exposing its views as final fields. These include
 * containers, image buttons, text labels and a ScrollableSeekBar from the player view module. A
 * subclass passes all twenty views positionally to the constructor. The inflate and bind overloads
 * route through ViewDataBinding with the shorts_video_info id, and the mapper answers with
 * ShortsVideoInfoBindingImpl once the root tag matches "layout/shorts_video_info_0". Fields are
 * assigned once and never replaced, so they stay tied to one inflated tree.
 */
package com.branono.memeshorts.shorts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.player.view.widget.ScrollableSeekBar;
import com.branono.memeshorts.shorts.R;

public abstract class ShortsVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEpisodeBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout flControlPanel;

  /**
   * Declared as a ConstraintLayout; code using it gets that type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout flVideoInfo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llFollowVideo;

  @NonNull
  public final LinearLayout llLikeVideo;

  @NonNull
  public final LinearLayout llSeekInfo;

  @NonNull
  public final LinearLayout llVideoOperation;

  /**
   * Typed as ScrollableSeekBar, so callers can use that widget's methods without a cast.
   */
  @NonNull
  public final ScrollableSeekBar seekBar;

  @NonNull
  public final TextView tvContinueWatch;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVideoName;

  /**
   * The view parameters are in field-name order, and a subclass must pass its views in exactly
   * this order. Because most share a type, a swap would still compile yet attach the wrong view to
   * a field.
   */
  protected ShortsVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clEpisodeBottom,
      androidx.constraintlayout.widget.ConstraintLayout clInfo, FrameLayout flControlPanel,
      androidx.constraintlayout.widget.ConstraintLayout flVideoInfo, ImageView ivCover,
      ImageView ivFollow, ImageView ivLike, ImageView ivMore, ImageView ivPlay,
      LinearLayout llFollowVideo, LinearLayout llLikeVideo, LinearLayout llSeekInfo,
      LinearLayout llVideoOperation, ScrollableSeekBar seekBar, TextView tvContinueWatch,
      TextView tvCurrentProgress, TextView tvIntro, TextView tvLikeNum, TextView tvTotal,
      TextView tvVideoName) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEpisodeBottom = clEpisodeBottom;
    this.clInfo = clInfo;
    this.flControlPanel = flControlPanel;
    this.flVideoInfo = flVideoInfo;
    this.ivCover = ivCover;
    this.ivFollow = ivFollow;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.llFollowVideo = llFollowVideo;
    this.llLikeVideo = llLikeVideo;
    this.llSeekInfo = llSeekInfo;
    this.llVideoOperation = llVideoOperation;
    this.seekBar = seekBar;
    this.tvContinueWatch = tvContinueWatch;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvIntro = tvIntro;
    this.tvLikeNum = tvLikeNum;
    this.tvTotal = tvTotal;
    this.tvVideoName = tvVideoName;
  }

  @NonNull
  public static ShortsVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When attachToRoot is false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortsVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates shorts_video_info and returns the binding the mapper builds for its
    // root.
    return ViewDataBinding.<ShortsVideoInfoBinding>inflateInternal(inflater, R.layout.shorts_video_info, root, attachToRoot, component);
  }

  @NonNull
  public static ShortsVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortsVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is detached and receives no parent layout parameters.
    return ViewDataBinding.<ShortsVideoInfoBinding>inflateInternal(inflater, R.layout.shorts_video_info, null, false, component);
  }

  public static ShortsVideoInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortsVideoInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper throws IllegalArgumentException if the view's tag is not
    // "layout/shorts_video_info_0", so the cast is reached only for the matching binding.
    return (ShortsVideoInfoBinding)bind(component, view, R.layout.shorts_video_info);
  }
}
