/*
 * Exposes nine views of the home_item_vertical_layout_103 item, including a VideoView from the
 * playerkit playback package alongside the cover, audio icon and text views. Each static method
 * either adds the default binding component and delegates, or calls ViewDataBinding bind or
 * inflateInternal with this layout id and casts the result. HomeItemVerticalLayout103BindingImpl
 * casts mapped slots into these fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.branono.memeshorts.home.R;

public abstract class HomeItemVerticalLayout103Binding extends ViewDataBinding {
    /**
     * A ConstraintLayout inside the item, not the layout root: the subclass fills it from slot 1
     * (cl_root), while the FrameLayout root sits in slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The FrameLayout tagged fl_cover (slot 4 in the subclass), distinct from coverImage.
     */
    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView tagText;

    /**
     * The playerkit VideoView from slot 2; this class only stores the reference and sets up no
     * playback.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Fields are assigned in parameter order: rootLayout, coverFrame, audioIcon, coverImage, then
     * the four TextViews (bookName, introText, likeCount, tagText) and finally videoView. A
     * subclass must pass its slots in exactly this sequence.
     */
    protected HomeItemVerticalLayout103Binding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ConstraintLayout rootLayout, FrameLayout coverFrame, ImageView audioIcon, ImageView coverImage, TextView bookName, TextView introText, TextView likeCount, TextView tagText, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.coverFrame = coverFrame;
        this.audioIcon = audioIcon;
        this.coverImage = coverImage;
        this.bookName = bookName;
        this.introText = introText;
        this.likeCount = likeCount;
        this.tagText = tagText;
        this.videoView = videoView;
    }

    /**
     * Binds an already inflated view of this layout with the default component.
     */
    public static HomeItemVerticalLayout103Binding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Library lookup of the binding for this layout id on the given view; the component is
     * forwarded even if null.
     */
    @Deprecated
    public static HomeItemVerticalLayout103Binding bindViewWithComponent(
            @NonNull View view, @Nullable Object component) {
        return (HomeItemVerticalLayout103Binding) ViewDataBinding.
                bind(component, view, R.layout.home_item_vertical_layout_103);
    }

    /**
     * Inflates detached: null parent and no attach, so the root has no container layout params
     * until added.
     */
    @NonNull
    public static HomeItemVerticalLayout103Binding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent supplies layout params; attachToParent true also adds the root to it.
     */
    @NonNull
    public static HomeItemVerticalLayout103Binding inflateLayoutWithParent(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes all arguments unchanged to inflateInternal with this layout id.
     */
    @Deprecated
    @NonNull
    public static HomeItemVerticalLayout103Binding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (HomeItemVerticalLayout103Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_vertical_layout_103, parent, attachToParent, component);
    }

    /**
     * The parented form with parent null and attach false; reached from inflateLayout with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static HomeItemVerticalLayout103Binding inflateLayoutDetached(@NonNull LayoutInflater inflater,
                                                                         @Nullable Object component) {
        return (HomeItemVerticalLayout103Binding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_vertical_layout_103, null, false, component);
    }
}
