/*
 * Exposes the cover, play icon, title, play label and update label views of the
 * home_item_like_layout item. A binding comes from inflating the layout or from binding an
 * existing view. Each static method either supplies the default binding component and delegates to
 * a component-taking overload, or calls ViewDataBinding bind or inflateInternal with this layout
 * id and casts the result. HomeItemLikeLayoutBindingImpl decides which view fills each field.
 */
package com.branono.memeshorts.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public abstract class HomeItemLikeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView playText;

    @NonNull
    public final TextView updateText;

    /**
     * Assigns the five views in parameter order: two ImageViews (cover, play icon) followed by
     * three TextViews (title, play, update). A subclass must keep that sequence or views land in
     * the wrong fields.
     */
    protected HomeItemLikeLayoutBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, ImageView coverImage, ImageView playIcon, TextView bookName, TextView playText, TextView updateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.bookName = bookName;
        this.playText = playText;
        this.updateText = updateText;
    }

    /**
     * Binds a view inflated from home_item_like_layout with the default component.
     */
    public static HomeItemLikeLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Library lookup by layout id on an existing view; component may be null and is forwarded as
     * is.
     */
    @Deprecated
    public static HomeItemLikeLayoutBinding bindViewWithComponent(
            @NonNull View view, @Nullable Object component) {
        return (HomeItemLikeLayoutBinding) ViewDataBinding.
                bind(component, view, R.layout.home_item_like_layout);
    }

    /**
     * Detached inflation: null parent and no attachment, so the caller must add the root itself.
     */
    @NonNull
    public static HomeItemLikeLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent supplies the root's layout params; attachToParent decides whether the root
     * is also added to it.
     */
    @NonNull
    public static HomeItemLikeLayoutBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards every argument unchanged to inflateInternal with this layout id.
     */
    @Deprecated
    @NonNull
    public static HomeItemLikeLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HomeItemLikeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_like_layout, parent, attachToParent, component);
    }

    /**
     * Equivalent to the parented form with parent null and attach false.
     */
    @Deprecated
    @NonNull
    public static HomeItemLikeLayoutBinding inflateLayoutDetached(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return (HomeItemLikeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_like_layout, null, false, component);
    }
}
