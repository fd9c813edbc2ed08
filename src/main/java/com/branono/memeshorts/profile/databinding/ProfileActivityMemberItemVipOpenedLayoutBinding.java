/*
 * Typed handle for the profile_activity_member_item_vip_opened_layout resource, exposing two
 * TextViews. Every bind and inflate overload ends in one of two forms that take a binding
 * component. The short forms pass DataBindingUtil's default component to those forms. The
 * component-taking forms call the base bind or inflateInternal with this layout's resource id and
 * cast the result to this type.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.profile.R;

public abstract class ProfileActivityMemberItemVipOpenedLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Receives views the implementing subclass has already located. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ProfileActivityMemberItemVipOpenedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
    public static ProfileActivityMemberItemVipOpenedLayoutBinding bind(@NonNull View view) {
        // Forwards to the component-taking bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActivityMemberItemVipOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The parent and attach choice pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActivityMemberItemVipOpenedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout, so the base bind returns this
        // layout's binding.
        return (ProfileActivityMemberItemVipOpenedLayoutBinding)bind(component, view, R.layout.profile_activity_member_item_vip_opened_layout);
    }
    @Deprecated
    @NonNull
    public static ProfileActivityMemberItemVipOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When root is null,
        // nothing is attached.
        return (ProfileActivityMemberItemVipOpenedLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_member_item_vip_opened_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileActivityMemberItemVipOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileActivityMemberItemVipOpenedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view to a container itself.
        return (ProfileActivityMemberItemVipOpenedLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_member_item_vip_opened_layout, null, false, component);
    }
}
