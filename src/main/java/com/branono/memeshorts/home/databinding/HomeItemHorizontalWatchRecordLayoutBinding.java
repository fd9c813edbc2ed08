/*
 * Gives typed access to the cover image, title and last-watch views of the
 * home_item_horizontal_watch_record_layout row. The binding is created either by inflating that
 * layout or by attaching to a view already inflated from it. Every static entry point ends in the
 * androidx ViewDataBinding bind or inflateInternal call with this layout id, passing the default
 * binding component when the caller gives none, and casts the result to this type.
 * HomeItemHorizontalWatchRecordLayoutBindingImpl fills the three view fields.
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

public abstract class HomeItemHorizontalWatchRecordLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView lastWatch;

    /**
     * Stores the views exactly in parameter order, so a subclass must pass cover image, title text
     * and last-watch text in that sequence. The subclass passes 0 local fields, so no observable
     * data is tracked.
     */
    protected HomeItemHorizontalWatchRecordLayoutBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, ImageView coverImage, TextView bookName, TextView lastWatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.bookName = bookName;
        this.lastWatch = lastWatch;
    }

    /**
     * Wraps a view already inflated from this layout, using the default component; otherwise it
     * behaves as bindViewWithComponent.
     */
    public static HomeItemHorizontalWatchRecordLayoutBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks the library to create the binding registered for this layout id on the given view. A
     * null component is passed through unchanged.
     */
    @Deprecated
    public static HomeItemHorizontalWatchRecordLayoutBinding bindViewWithComponent(
            @NonNull View view, @Nullable Object component) {
        return (HomeItemHorizontalWatchRecordLayoutBinding) ViewDataBinding.
                bind(component, view, R.layout.home_item_horizontal_watch_record_layout);
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout params from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static HomeItemHorizontalWatchRecordLayoutBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null parent, the parent supplies the root's layout params. attachToParent true
     * also adds the root to it; false leaves adding it to the caller.
     */
    @NonNull
    public static HomeItemHorizontalWatchRecordLayoutBinding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
                                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared path for the parented overload; all four arguments go straight to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static HomeItemHorizontalWatchRecordLayoutBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                                       @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HomeItemHorizontalWatchRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_horizontal_watch_record_layout, parent, attachToParent, component);
    }

    /**
     * Same as the parented form with parent null and attach false; inflateLayout reaches it with
     * the default component.
     */
    @Deprecated
    @NonNull
    public static HomeItemHorizontalWatchRecordLayoutBinding inflateLayoutDetached(@NonNull LayoutInflater inflater,
                                                                                   @Nullable Object component) {
        return (HomeItemHorizontalWatchRecordLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_horizontal_watch_record_layout, null, false, component);
    }
}
