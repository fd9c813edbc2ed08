/*
 * Gives typed access to the cover image and two text views of
 * profile_item_recently_watched_layout, plus static inflate and bind entry points. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout's id, and every bind overload
 * reaches ViewDataBinding.bind. The short overloads supply DataBindingUtil.getDefaultComponent()
 * before delegating. ProfileItemRecentlyWatchedLayoutBindingImpl locates the views and hands them
 * to the protected constructor.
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
 * Binding for profile_item_recently_watched_layout: one final field per view with an id, set once in the constructor.
 */
public abstract class ProfileItemRecentlyWatchedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvBookName;

  @NonNull
  public final android.widget.TextView tvLastWatch;

  /**
   * ivCover precedes the two text views; tvBookName and tvLastWatch share a type, so swapping them
   * would still compile.
   */
  protected ProfileItemRecentlyWatchedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvBookName, android.widget.TextView tvLastWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvLastWatch = tvLastWatch;
  }

  @NonNull
  public static ProfileItemRecentlyWatchedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemRecentlyWatchedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attach flag go through unchanged with this layout's id.
    return ViewDataBinding.<ProfileItemRecentlyWatchedLayoutBinding>inflateInternal(inflater, R.layout.profile_item_recently_watched_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemRecentlyWatchedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemRecentlyWatchedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attach, so the root view comes back detached.
    return ViewDataBinding.<ProfileItemRecentlyWatchedLayoutBinding>inflateInternal(inflater, R.layout.profile_item_recently_watched_layout, null, false, component);
  }

  public static ProfileItemRecentlyWatchedLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileItemRecentlyWatchedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is profile_item_recently_watched_layout.
    return (ProfileItemRecentlyWatchedLayoutBinding)bind(component, view, R.layout.profile_item_recently_watched_layout);
  }
}
