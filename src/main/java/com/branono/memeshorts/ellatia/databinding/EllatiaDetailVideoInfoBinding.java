/*
 * Gives callers typed references to every view with an id in ellatia_detail_video_info, plus one
 * bindable EllatiaVideoItem slot. The static bind and inflate methods pass this layout's id to the
 * data binding library's bind and inflateInternal and cast the result. That cast assumes the
 * library returns a subclass such as EllatiaDetailVideoInfoBindingImpl, which fills every final
 * field through the protected constructor. Callers reach the playback controls, episode labels,
 * subtitle views and seek bar through these fields. They attach a model with setModel and read it
 * back with getModel.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.player.view.widget.ScrollableSeekBar;
import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem;
import com.branono.memeshorts.ellatia.R;

/**
 * Holds one final reference per view with an id in ellatia_detail_video_info, so callers reach
 * views without findViewById. The only variable the layout declares is mModel.
 */
public abstract class EllatiaDetailVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bottomMargeinView;

  @NonNull
  public final ImageView cbFavourite;

  @NonNull
  public final ConstraintLayout clEpisodeBottom;

  @NonNull
  public final ConstraintLayout clLikeFollowLayout;

  @NonNull
  public final ConstraintLayout clSettingLayout;

  @NonNull
  public final FrameLayout flControlPanel;

  /**
   * This is the layout's root: the implementing constructor takes it from slot 0 of the mapped
   * bindings rather than from the id table.
   */
  @NonNull
  public final FrameLayout flVideoInfo;

  @NonNull
  public final ImageView imgCollectSuccess;

  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingPoint;

  @NonNull
  public final LinearLayout llSeekInfo;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlCollectTip;

  /**
   * This is typed as the player library's ScrollableSeekBar, so the view inflated at this id must
   * be that class or a subclass, or the cast in the implementing constructor throws.
   */
  @NonNull
  public final ScrollableSeekBar seekBar;

  @NonNull
  public final TextView subtitleBtn;

  @NonNull
  public final RelativeLayout subtitleContainer;

  @NonNull
  public final TextView subtitleContent;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvEpisodeAmount;

  @NonNull
  public final TextView tvEpisodeEp;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvFavouriteCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTotal;

  @Bindable
  protected EllatiaVideoItem mModel;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; the implementation
   * here passes 0. Each view argument is stored unchanged in the field of the same name, so the
   * caller decides which mapped view lands in which field.
   */
  protected EllatiaDetailVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomMargeinView, ImageView cbFavourite, ConstraintLayout clEpisodeBottom,
      ConstraintLayout clLikeFollowLayout, ConstraintLayout clSettingLayout,
      FrameLayout flControlPanel, FrameLayout flVideoInfo, ImageView imgCollectSuccess,
      ImageView imgEpisode, ImageView ivBack, ImageView ivFollow, ImageView ivPause,
      ImageView ivPlay, ImageView ivSetting, ImageView ivSettingPoint, LinearLayout llSeekInfo,
      LinearLayout llShare, RelativeLayout rlCollectTip, ScrollableSeekBar seekBar,
      TextView subtitleBtn, RelativeLayout subtitleContainer, TextView subtitleContent,
      TextView tvCurrentProgress, TextView tvEpisodeAmount, TextView tvEpisodeEp,
      TextView tvEpisodeName, TextView tvFavouriteCount, TextView tvFollow, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMargeinView = bottomMargeinView;
    this.cbFavourite = cbFavourite;
    this.clEpisodeBottom = clEpisodeBottom;
    this.clLikeFollowLayout = clLikeFollowLayout;
    this.clSettingLayout = clSettingLayout;
    this.flControlPanel = flControlPanel;
    this.flVideoInfo = flVideoInfo;
    this.imgCollectSuccess = imgCollectSuccess;
    this.imgEpisode = imgEpisode;
    this.ivBack = ivBack;
    this.ivFollow = ivFollow;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivSetting = ivSetting;
    this.ivSettingPoint = ivSettingPoint;
    this.llSeekInfo = llSeekInfo;
    this.llShare = llShare;
    this.rlCollectTip = rlCollectTip;
    this.seekBar = seekBar;
    this.subtitleBtn = subtitleBtn;
    this.subtitleContainer = subtitleContainer;
    this.subtitleContent = subtitleContent;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvEpisodeAmount = tvEpisodeAmount;
    this.tvEpisodeEp = tvEpisodeEp;
    this.tvEpisodeName = tvEpisodeName;
    this.tvFavouriteCount = tvFavouriteCount;
    this.tvFollow = tvFollow;
    this.tvTotal = tvTotal;
  }

  /**
   * Each implementation decides whether assigning the model schedules a rebind;
   * EllatiaDetailVideoInfoBindingImpl only stores the reference.
   */
  public abstract void setModel(@Nullable EllatiaVideoItem model);

  /**
   * Wraps a view that is already inflated. It must be the root of a ellatia_detail_video_info
   * inflation so its layout tag matches.
   */
  public static EllatiaDetailVideoInfoBinding bind(@NonNull View view) {
    // This uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaDetailVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binder from the view's layout tag together with this layout id; the
    // cast relies on that producing this layout's binding class.
    return (EllatiaDetailVideoInfoBinding)bind(component, view, R.layout.ellatia_detail_video_info);
  }

  @NonNull
  public static EllatiaDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the binding, and the layout id fixes which XML is
    // inflated.
    return (EllatiaDetailVideoInfoBinding)inflateInternal(inflater, R.layout.ellatia_detail_video_info, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the layout_ attributes on the XML root element have no
    // params to go into until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EllatiaDetailVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null parent and attachToRoot false.
    return (EllatiaDetailVideoInfoBinding)inflateInternal(inflater, R.layout.ellatia_detail_video_info, null, false, component);
  }

  @Nullable
  public EllatiaVideoItem getModel() {
    // Returns whatever setModel last stored, or null if it was never called.
    return mModel;
  }
}
