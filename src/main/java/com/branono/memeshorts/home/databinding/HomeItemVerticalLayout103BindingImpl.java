/*
 * Concrete binding for the vertical 103 item. The constructor maps the FrameLayout root and nine
 * id-tagged views into ten slots and casts them into the typed fields. The root is kept in a
 * private field, the binding is registered on it and one pass is scheduled. No variables or
 * observed fields exist, so a lock-guarded dirty flag records whether a pass is pending.
 */
package com.branono.memeshorts.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.playerkit.player.playback.VideoView;
import com.branono.memeshorts.home.R;

public class HomeItemVerticalLayout103BindingImpl extends HomeItemVerticalLayout103Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // cl_root takes slot 1, not 0, because slot 0 is the outer FrameLayout kept in
        // mboundView0.
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.iv_audio, 3);
        sViewsWithIds.put(R.id.fl_cover, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_like, 6);
        sViewsWithIds.put(R.id.tv_book_name, 7);
        sViewsWithIds.put(R.id.tv_tag, 8);
        sViewsWithIds.put(R.id.tv_intro, 9);
    }

    /**
     * The outer root container, held only so its lookup tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits set at start; invalidateAll in the constructor narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public HomeItemVerticalLayout103BindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Ten slots: the root at 0 plus the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeItemVerticalLayout103BindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Maps slots to parameters out of numeric order, e.g. slot 4 (fl_cover) becomes
        // coverFrame, slot 3 (iv_audio) becomes audioIcon, and slot 2 (video_view) is passed last
        // as videoView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[4],

                (ImageView) bindings[3],

                (ImageView) bindings[5],

                (TextView) bindings[7],

                (TextView) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (VideoView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root's lookup tag, then registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through the library.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every call returns false and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the video, text and image views are not touched here.
            mDirtyFlags = 0;
        }
    }
}
