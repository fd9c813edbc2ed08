/*
 * Gives typed access to the two text views of profile_member_entrance_layout, plus static inflate
 * and bind entry points. The inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads end in ViewDataBinding.bind with it. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 * ProfileMemberEntranceLayoutBindingImpl finds the views and hands them to the protected
 * constructor.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.profile.R;

/**
 * Binding for profile_member_entrance_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileMemberEntranceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView entranceButton;

  @NonNull
  public final android.widget.TextView entranceSubtitle;

  /**
   * entranceButton comes before entranceSubtitle; both are TextViews, so reversing them would
   * still compile.
   */
  protected ProfileMemberEntranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView entranceButton, android.widget.TextView entranceSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceButton = entranceButton;
    this.entranceSubtitle = entranceSubtitle;
  }

  @NonNull
  public static ProfileMemberEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMemberEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through as given with this layout's id.
    return ViewDataBinding.<ProfileMemberEntranceLayoutBinding>inflateInternal(inflater, R.layout.profile_member_entrance_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMemberEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the root comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMemberEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the caller to attach the returned root view.
    return ViewDataBinding.<ProfileMemberEntranceLayoutBinding>inflateInternal(inflater, R.layout.profile_member_entrance_layout, null, false, component);
  }

  public static ProfileMemberEntranceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMemberEntranceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from profile_member_entrance_layout.
    return (ProfileMemberEntranceLayoutBinding)bind(component, view, R.layout.profile_member_entrance_layout);
  }
}
