/*
 * Declares typed handles for profile_fragment_main: images, text views, a status view, a
 * RecyclerView and a ConstraintLayout, plus nested bindings. One ProfileCommonMenuLayoutBinding
 * type backs four menu rows, so each row reaches its icon and title through its own nested
 * binding. The coin and member entrance handles use their own binding types. The static inflate
 * and bind overloads route to inflateInternal or bind with this layout id, filling in
 * DataBindingUtil's default component when none is given. A subclass resolves the views and passes
 * them to the protected constructor.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.profile.R;

public abstract class ProfileFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ProfileCoinEntranceLayoutBinding coinEntranceLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeadIcon;

  @NonNull
  public final ProfileCommonMenuLayoutBinding llFeedback;

  @NonNull
  public final ProfileCommonMenuLayoutBinding llHistory;

  @NonNull
  public final ProfileCommonMenuLayoutBinding llLanguage;

  @NonNull
  public final ProfileCommonMenuLayoutBinding llSetting;

  @NonNull
  public final ProfileMemberEntranceLayoutBinding memberEntranceLayout;

  /**
   * This field is set from its own constructor argument, separate from _root, which the base class
   * keeps as the binding's top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView ryHistory;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  protected ProfileFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileCoinEntranceLayoutBinding coinEntranceLayout, ImageView ivBg, ImageView ivHeadIcon,
      ProfileCommonMenuLayoutBinding llFeedback, ProfileCommonMenuLayoutBinding llHistory,
      ProfileCommonMenuLayoutBinding llLanguage, ProfileCommonMenuLayoutBinding llSetting,
      ProfileMemberEntranceLayoutBinding memberEntranceLayout, ConstraintLayout root,
      RecyclerView ryHistory, View statusView, TextView tvLogin, TextView tvNickName,
      TextView tvUserId) {
    // Every other argument is stored exactly as given, so the argument order a subclass uses
    // decides which view each field names.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinEntranceLayout = coinEntranceLayout;
    this.ivBg = ivBg;
    this.ivHeadIcon = ivHeadIcon;
    this.llFeedback = llFeedback;
    this.llHistory = llHistory;
    this.llLanguage = llLanguage;
    this.llSetting = llSetting;
    this.memberEntranceLayout = memberEntranceLayout;
    this.root = root;
    this.ryHistory = ryHistory;
    this.statusView = statusView;
    this.tvLogin = tvLogin;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ProfileFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentMainBinding>inflateInternal(inflater, R.layout.profile_fragment_main, null, false, component);
  }

  @NonNull
  public static ProfileFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup parameter of a static method, unrelated to the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileFragmentMainBinding>inflateInternal(inflater, R.layout.profile_fragment_main, root, attachToRoot, component);
  }

  public static ProfileFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already holding this layout and casts it to this
    // type.
    return (ProfileFragmentMainBinding)bind(component, view, R.layout.profile_fragment_main);
  }
}
