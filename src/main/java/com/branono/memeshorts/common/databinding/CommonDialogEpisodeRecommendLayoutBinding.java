/*
 * Gives typed access to the views of the common_dialog_episode_recommend_layout layout: a Banner
 * from the com.youth.banner library, a close image, and text views named llPlayNow, tvBookName,
 * tvBookIntro and tvTitle. The factories without a component fetch DataBindingUtil's default
 * component and hand off to the ones with a component. Those call into ViewDataBinding with this
 * layout's id.
 */
package com.branono.memeshorts.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.common.R;
import com.youth.banner.Banner;

public abstract class CommonDialogEpisodeRecommendLayoutBinding extends ViewDataBinding {
  /**
   * Banner is a third-party view type, so this binding needs that library present to compile and
   * load.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView llPlayNow;

  @NonNull
  public final TextView tvBookIntro;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field order: banner, ivClose, llPlayNow, tvBookIntro, tvBookName, tvTitle;
   * each is stored into the same-named field.
   */
  protected CommonDialogEpisodeRecommendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivClose, TextView llPlayNow, TextView tvBookIntro,
      TextView tvBookName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivClose = ivClose;
    this.llPlayNow = llPlayNow;
    this.tvBookIntro = tvBookIntro;
    this.tvBookName = tvBookName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogEpisodeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEpisodeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here or at the parentless variant below, and both use the
    // same layout id.
    return ViewDataBinding.<CommonDialogEpisodeRecommendLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_episode_recommend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogEpisodeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogEpisodeRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root is not added to
    // any view group.
    return ViewDataBinding.<CommonDialogEpisodeRecommendLayoutBinding>inflateInternal(inflater, R.layout.common_dialog_episode_recommend_layout, null, false, component);
  }

  public static CommonDialogEpisodeRecommendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogEpisodeRecommendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDialogEpisodeRecommendLayoutBinding)bind(component, view, R.layout.common_dialog_episode_recommend_layout);
  }
}
