/*
 * Gives typed access to the banner image, day container, root constraint layout, day list, title,
 * subtitle and counter views of home_reward_check_in_section_layout. A binding is obtained by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component supply the default binding component and delegate to component-taking ones. Those call
 * ViewDataBinding bind or inflateInternal with this layout id and cast the result to this type. A
 * concrete subclass must supply the seven views through the protected constructor.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.home.R;

public abstract class HomeRewardCheckInSectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final LinearLayout dayContainer;

    /**
     * A ConstraintLayout held as a field like any other child; whether it is the inflated root
     * depends on the subclass's slot mapping.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only the RecyclerView reference is stored; no adapter or layout manager is set by this
     * class.
     */
    @NonNull
    public final RecyclerView dayList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView counterText;

    /**
     * Assigns the seven views strictly in parameter order: banner image, day container, root
     * layout, day list, then title, subtitle and counter text. A subclass passing them in another
     * order would put views into the wrong fields.
     */
    protected HomeRewardCheckInSectionLayoutBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ImageView bannerImage, LinearLayout dayContainer, ConstraintLayout rootLayout, RecyclerView dayList, TextView titleText, TextView subtitleText, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.dayContainer = dayContainer;
        this.rootLayout = rootLayout;
        this.dayList = dayList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static HomeRewardCheckInSectionLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks the library for the binding registered under this layout id on the view, forwarding a
     * possibly null component.
     */
    @Deprecated
    public static HomeRewardCheckInSectionLayoutBinding bindViewWithComponent(
            @NonNull View view, @Nullable Object component) {
        return (HomeRewardCheckInSectionLayoutBinding) ViewDataBinding.
                bind(component, view, R.layout.home_reward_check_in_section_layout);
    }

    /**
     * Inflates with a null parent and no attachment; the caller must add the root to a container.
     */
    @NonNull
    public static HomeRewardCheckInSectionLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent gives the root its layout params; attachToParent true also adds the root
     * to that parent.
     */
    @NonNull
    public static HomeRewardCheckInSectionLayoutBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
                                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands every argument unchanged to inflateInternal with this layout id.
     */
    @Deprecated
    @NonNull
    public static HomeRewardCheckInSectionLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                                   @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HomeRewardCheckInSectionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_reward_check_in_section_layout, parent, attachToParent, component);
    }

    /**
     * The parented form with parent null and attach false; inflateLayout reaches it with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static HomeRewardCheckInSectionLayoutBinding inflateLayoutDetached(@NonNull LayoutInflater inflater,
                                                                              @Nullable Object component) {
        return (HomeRewardCheckInSectionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_reward_check_in_section_layout, null, false, component);
    }
}
