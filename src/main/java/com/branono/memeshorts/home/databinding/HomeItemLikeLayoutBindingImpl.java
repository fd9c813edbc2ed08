/*
 * Concrete binding for the like item. The constructor collects the root plus five id-tagged views
 * into a six-slot array through mapBindings and casts each slot into the typed fields. It then
 * registers the binding on the root and schedules a pass. No variables or observed fields exist,
 * so the dirty flag alone tracks whether a pass is pending.
 */
package com.branono.memeshorts.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public class HomeItemLikeLayoutBindingImpl extends HomeItemLikeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids' place in the tree, not the field order: iv_cover 1,
        // tv_book_name 2, tv_update 3, iv_play 4, tv_play 5.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.tv_play, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HomeItemLikeLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Six slots: index 0 for the FrameLayout root and indices 1 to 5 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeItemLikeLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Reorders slots into constructor order: slot 4 (iv_play) becomes playIcon second, slot 5
        // (tv_play) becomes playText fourth, and slot 3 (tv_update) is passed last as updateText.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ImageView) bindings[4],

                (TextView) bindings[2],

                (TextView) bindings[5],
                (TextView) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the root's lookup tag, then links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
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
        // No observed fields, so a change is never reported and never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass resets the flag to 0 and writes nothing into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
