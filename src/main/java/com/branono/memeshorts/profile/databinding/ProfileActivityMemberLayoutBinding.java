/*
 * Typed handle for the profile_activity_member_layout resource, whose one exposed view is a
 * RecyclerView. The static overloads without a component argument supply DataBindingUtil's default
 * component. They forward to the component-taking forms, which call the base bind or
 * inflateInternal with this layout's id and cast the result.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.profile.R;

public abstract class ProfileActivityMemberLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView memberRecyclerView;
    /**
     * memberRecyclerView is final and set only here, so it names the same view for the binding's
     * lifetime.
     */
    protected ProfileActivityMemberLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView memberRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberRecyclerView = memberRecyclerView;
    }
    public static ProfileActivityMemberLayoutBinding bind(@NonNull View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActivityMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout.
        return (ProfileActivityMemberLayoutBinding)bind(component, view, R.layout.profile_activity_member_layout);
    }
    @Deprecated
    @NonNull
    public static ProfileActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root is used only for layout parameters and the tree stays
        // detached.
        return (ProfileActivityMemberLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_member_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileActivityMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root must be attached by the caller.
        return (ProfileActivityMemberLayoutBinding)inflateInternal(inflater, R.layout.profile_activity_member_layout, null, false, component);
    }
}
