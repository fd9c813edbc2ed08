/*
 * Declares the binding for one episode cell of ellatia_item_select_episode: a public imgLock image
 * view plus a ChapterInfoBean model that subclasses store in mModel. Callers set the model through
 * the abstract setModel, which the Impl subclass implements so it can also mark the text for
 * refresh, while getModel just returns the last stored value. The static inflate and bind
 * overloads call inflateInternal or bind with this layout id and fill in DataBindingUtil's default
 * component when none is given.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;
import com.branono.memeshorts.playet.model.bean.ChapterInfoBean;

/**
 * Binding for ellatia_item_select_episode; the model variable fills the episode number.
 */
public abstract class EllatiaItemSelectEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLock;

  /**
   * Written only through setModel in the subclass; it may be null, which the Impl shows as episode
   * 0.
   */
  @Bindable
  protected ChapterInfoBean mModel;

  protected EllatiaItemSelectEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
  }

  /**
   * Kept abstract so that the subclass can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setModel(@Nullable ChapterInfoBean model);

  @Nullable
  public ChapterInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static EllatiaItemSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EllatiaItemSelectEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_item_select_episode, root, attachToRoot, component);
  }

  @NonNull
  public static EllatiaItemSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EllatiaItemSelectEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EllatiaItemSelectEpisodeBinding>inflateInternal(inflater, R.layout.ellatia_item_select_episode, null, false, component);
  }

  public static EllatiaItemSelectEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EllatiaItemSelectEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (EllatiaItemSelectEpisodeBinding)bind(component, view, R.layout.ellatia_item_select_episode);
  }
}
