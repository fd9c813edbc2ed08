/*
 * Holds typed references to the views of more_video_opt_dlg_layout_mp: a CoordinatorLayout root, a
 * content LinearLayout, and row containers and text views for the subtitle, report and speed
 * entries. It adds no logic of its own. Instances come from the static bind and inflate methods,
 * which supply the layout id to the ViewDataBinding helpers and cast what they return. Every field
 * is final and non-null, set once by the constructor from views the subclass has already located.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

/**
 * Abstract so that DataBindingUtil can supply the concrete subclass that maps views by slot.
 */
public abstract class MoreVideoOptDlgLayoutMpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView tvNoSubtitleTip;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleName;

  /**
   * Four LinearLayout and five TextView parameters share types, so swapping two of them in the
   * subclass's call would compile and silently attach the wrong views.
   */
  protected MoreVideoOptDlgLayoutMpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, LinearLayout llReport, LinearLayout llSpeed, LinearLayout llSubtitle,
      CoordinatorLayout rootLayout, TextView tvNoSubtitleTip, TextView tvReportTitle,
      TextView tvSpeedTitle, TextView tvSubtitle, TextView tvSubtitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llReport = llReport;
    this.llSpeed = llSpeed;
    this.llSubtitle = llSubtitle;
    this.rootLayout = rootLayout;
    this.tvNoSubtitleTip = tvNoSubtitleTip;
    this.tvReportTitle = tvReportTitle;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleName = tvSubtitleName;
  }

  public static MoreVideoOptDlgLayoutMpBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreVideoOptDlgLayoutMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreVideoOptDlgLayoutMpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from more_video_opt_dlg_layout_mp, or the cast fails.
    return (MoreVideoOptDlgLayoutMpBinding)bind(component, view, R.layout.more_video_opt_dlg_layout_mp);
  }

  @Deprecated
  @NonNull
  public static MoreVideoOptDlgLayoutMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the cast to this type always matches.
    return (MoreVideoOptDlgLayoutMpBinding)inflateInternal(inflater, R.layout.more_video_opt_dlg_layout_mp, root, attachToRoot, component);
  }

  @NonNull
  public static MoreVideoOptDlgLayoutMpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreVideoOptDlgLayoutMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached view whose root layout parameters are not applied
    // until it is added.
    return (MoreVideoOptDlgLayoutMpBinding)inflateInternal(inflater, R.layout.more_video_opt_dlg_layout_mp, null, false, component);
  }
}
