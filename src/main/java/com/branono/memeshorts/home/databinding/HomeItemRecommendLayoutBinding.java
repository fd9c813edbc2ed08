/*
 * Exposes the root frame, cover, title, intro, like count and update views of the
 * home_item_recommend_layout item. Bindings come from inflating that layout or binding a view
 * already inflated from it. The overloads that take no component add the default component and
 * delegate, and the component-taking ones call ViewDataBinding bind or inflateInternal with the
 * layout id and cast. HomeItemRecommendLayoutBindingImpl supplies the views.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeItemRecommendLayoutBinding extends ViewDataBinding {
    /**
     * The item's root FrameLayout itself; the subclass takes it from slot 0 of its mapped array
     * rather than keeping a separate root field.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView updateText;

    /**
     * Stores six views in parameter order: root frame, cover image, then the title, intro,
     * like-count and update text views. A subclass must match that order.
     */
    protected HomeItemRecommendLayoutBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, FrameLayout rootLayout, ImageView coverImage, TextView bookName, TextView introText, TextView likeCount, TextView updateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.bookName = bookName;
        this.introText = introText;
        this.likeCount = likeCount;
        this.updateText = updateText;
    }

    /**
     * Binds an existing view of this layout with the default component.
     */
    public static HomeItemRecommendLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the library build the binding registered for this layout id on the given view,
     * forwarding a possibly null component.
     */
    @Deprecated
    public static HomeItemRecommendLayoutBinding bindViewWithComponent(
            @NonNull View view, @Nullable Object component) {
        return (HomeItemRecommendLayoutBinding) ViewDataBinding.
                bind(component, view, R.layout.home_item_recommend_layout);
    }

    /**
     * Inflates without a parent and without attaching, so the caller owns adding the root.
     */
    @NonNull
    public static HomeItemRecommendLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent provides layout params for the root; attachToParent true also adds the
     * root to the parent.
     */
    @NonNull
    public static HomeItemRecommendLayoutBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes inflater, parent, attach flag and component unchanged to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static HomeItemRecommendLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HomeItemRecommendLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_recommend_layout, parent, attachToParent, component);
    }

    /**
     * Same inflation with parent null and attach false; inflateLayout calls it with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static HomeItemRecommendLayoutBinding inflateLayoutDetached(@NonNull LayoutInflater inflater,
                                                                       @Nullable Object component) {
        return (HomeItemRecommendLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_recommend_layout, null, false, component);
    }
}
