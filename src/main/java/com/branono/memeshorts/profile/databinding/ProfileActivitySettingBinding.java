/*
 * Typed handle for the settings layout. It exposes ten views as public final fields and holds one
 * bindable SettingViewModel, which subclasses must store through setViewModel. The static
 * overloads follow one path. The short forms pass DataBindingUtil's default component. The
 * component-taking forms call the base bind or inflateInternal with
 * R.layout.profile_activity_setting and cast the result. Model-driven values appear only after a
 * model is set, because getViewModel returns null until then.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.branono.memeshorts.profile.R;
import com.branono.memeshorts.profile.viewmodel.SettingViewModel;

public abstract class ProfileActivitySettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAutoUnlock;
    @NonNull
    public final android.widget.LinearLayout llClearCache;
    @NonNull
    public final android.widget.LinearLayout llRatingRoot;
    @NonNull
    public final android.widget.ImageView notificationCheck;
    @NonNull
    public final android.widget.RelativeLayout rlAutoUnlock;
    @NonNull
    public final android.view.View rlAutoUnlockLine;
    @NonNull
    public final android.widget.RelativeLayout rlNotice;
    @NonNull
    public final android.widget.TextView tvCacheSize;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvSwitchAccount;
    @Bindable
    protected SettingViewModel mViewModel;
    /**
     * Each view is assigned once. The parameter order fixes the order in which the subclass must
     * pass its located views, since several share a type.
     */
    protected ProfileActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAutoUnlock, LinearLayout llClearCache, LinearLayout llRatingRoot, ImageView notificationCheck, RelativeLayout rlAutoUnlock, View rlAutoUnlockLine, RelativeLayout rlNotice, TextView tvCacheSize, TextView tvLogout, TextView tvSwitchAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAutoUnlock = ivAutoUnlock;
        this.llClearCache = llClearCache;
        this.llRatingRoot = llRatingRoot;
        this.notificationCheck = notificationCheck;
        this.rlAutoUnlock = rlAutoUnlock;
        this.rlAutoUnlockLine = rlAutoUnlockLine;
        this.rlNotice = rlNotice;
        this.tvCacheSize = tvCacheSize;
        this.tvLogout = tvLogout;
        this.tvSwitchAccount = tvSwitchAccount;
    }
    /**
     * In ProfileActivitySettingBindingImpl, this stores the model, marks it dirty and schedules a
     * rebind, so tvCacheSize refreshes.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
    public static ProfileActivitySettingBinding bind(@NonNull View view) {
        // Forwards to the component-taking bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of the settings layout.
        return (ProfileActivitySettingBinding)bind(component, view, R.layout.profile_activity_setting);
    }
    @Deprecated
    @NonNull
    public static ProfileActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, in which case attachToRoot has no parent to attach to.
        return (ProfileActivitySettingBinding)inflateInternal(inflater, R.layout.profile_activity_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the two-argument component form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller places the root view.
        return (ProfileActivitySettingBinding)inflateInternal(inflater, R.layout.profile_activity_setting, null, false, component);
    }
}
