/*
 * Typed handle for the coin entrance layout, exposing five views: two LinearLayouts and bonus,
 * coin and top-up TextViews. It also provides static bind and inflate entry points. Overloads
 * without a component pass DataBindingUtil's default component to the component-taking forms.
 * Those call the base bind or inflateInternal with R.layout.profile_coin_entrance_layout and cast
 * the result. It holds no bindable variables, so it serves only as typed access to the views.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.profile.R;

public abstract class ProfileCoinEntranceLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llWallet;
    @NonNull
    public final android.widget.TextView tvBonusCount;
    @NonNull
    public final android.widget.TextView tvCoinCount;
    @NonNull
    public final android.widget.TextView tvTopUp;
    /**
     * Views arrive already located. The parameter order must match what the implementing binding
     * passes, since the two LinearLayouts and the three TextViews are told apart only by position.
     */
    protected ProfileCoinEntranceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, LinearLayout llWallet, TextView tvBonusCount, TextView tvCoinCount, TextView tvTopUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.llWallet = llWallet;
        this.tvBonusCount = tvBonusCount;
        this.tvCoinCount = tvCoinCount;
        this.tvTopUp = tvTopUp;
    }
    public static ProfileCoinEntranceLayoutBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileCoinEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag pass through unchanged to the component-taking form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileCoinEntranceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (ProfileCoinEntranceLayoutBinding)bind(component, view, R.layout.profile_coin_entrance_layout);
    }
    @Deprecated
    @NonNull
    public static ProfileCoinEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root.
        return (ProfileCoinEntranceLayoutBinding)inflateInternal(inflater, R.layout.profile_coin_entrance_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileCoinEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and forwards to the detached form below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileCoinEntranceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ProfileCoinEntranceLayoutBinding)inflateInternal(inflater, R.layout.profile_coin_entrance_layout, null, false, component);
    }
}
