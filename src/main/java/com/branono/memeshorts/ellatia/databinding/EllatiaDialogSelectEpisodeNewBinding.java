/*
 * Holds typed references to the views of the new select-episode dialog layout and to the episode
 * shown in it, and offers the inflate and bind entry points. Callers inflate through a static
 * method, read the public view fields and pass a VideoInfoBean to setEpisode. The implementation
 * class stores the bean in mEpisode and rebinds the introduction text from it.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branono.memeshorts.ellatia.R;
import com.branono.memeshorts.playet.model.bean.VideoInfoBean;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for ellatia_dialog_select_episode_new; the episode variable fills the introduction text.
 */
public abstract class EllatiaDialogSelectEpisodeNewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView btnShutdown;

  @NonNull
  public final LinearLayout clCollectLayout;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView ryRecommend;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvEpisodes;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final TextView tvTags1;

  @NonNull
  public final TextView tvTags2;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set by the implementation's setEpisode. getEpisode returns it, and it stays null until a value
   * is set.
   */
  @Bindable
  protected VideoInfoBean mEpisode;

  /**
   * The parameters follow the field names in alphabetical order, and the implementation passes
   * each view from its slot in that order.
   */
  protected EllatiaDialogSelectEpisodeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnShutdown, LinearLayout clCollectLayout, ConstraintLayout clContent, ImageView ivCollect, ImageView ivCover, RecyclerView ryRecommend, SlidingTabLayout tabLayout, TextView tvCollect, TextView tvEpisodes, TextView tvIntroduction, TextView tvRecommendName, TextView tvTags1, TextView tvTags2, TextView tvVideoTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShutdown = btnShutdown;
    this.clCollectLayout = clCollectLayout;
    this.clContent = clContent;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ryRecommend = ryRecommend;
    this.tabLayout = tabLayout;
    this.tvCollect = tvCollect;
    this.tvEpisodes = tvEpisodes;
    this.tvIntroduction = tvIntroduction;
    this.tvRecommendName = tvRecommendName;
    this.tvTags1 = tvTags1;
    this.tvTags2 = tvTags2;
    this.tvVideoTitle = tvVideoTitle;
    this.viewPager = viewPager;
  }

  /**
   * Setting an episode also fires a property change for BR.episode and schedules a rebind that
   * refreshes the introduction text.
   */
  public abstract void setEpisode(@Nullable VideoInfoBean episode);

  @Nullable
  public VideoInfoBean getEpisode() {
    return mEpisode;
  }

  @NonNull
  public static EllatiaDialogSelectEpisodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaDialogSelectEpisodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding machinery, so the concrete implementation for this layout
    // id is returned.
    return ViewDataBinding.<EllatiaDialogSelectEpisodeNewBinding>inflateInternal(inflater, R.layout.ellatia_dialog_select_episode_new, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaDialogSelectEpisodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaDialogSelectEpisodeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so attach is false and the root's layout_ attributes wait until the view
    // is added.
    return ViewDataBinding.<EllatiaDialogSelectEpisodeNewBinding>inflateInternal(inflater, R.layout.ellatia_dialog_select_episode_new, null, false, component);
  }

  public static EllatiaDialogSelectEpisodeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaDialogSelectEpisodeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout for the lookup to yield this type.
    return (EllatiaDialogSelectEpisodeNewBinding)bind(component, view, R.layout.ellatia_dialog_select_episode_new);
  }
}
