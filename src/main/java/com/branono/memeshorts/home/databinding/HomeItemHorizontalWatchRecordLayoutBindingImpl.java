/*
 * Concrete binding for the watch-record row. The constructor has the library walk the inflated
 * tree into a four-slot array, casts the slots into the typed view fields and schedules one
 * binding pass. The row has no variables or observed fields, so a dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each under
 * the object's lock.
 */
package com.branono.memeshorts.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.home.R;

public class HomeItemHorizontalWatchRecordLayoutBindingImpl extends HomeItemHorizontalWatchRecordLayoutBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root container; iv_cover lands in slot 1, which the constructor
        // casts to the cover ImageView.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_last_watch, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll resets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public HomeItemHorizontalWatchRecordLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The array length 4 covers the root plus the three mapped ids; the largest index used is
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeItemHorizontalWatchRecordLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot order and parameter order differ: slot 3 (tv_book_name) goes to bookName and slot 2
        // (tv_last_watch) goes to lastWatch.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root container, then registers this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the library to schedule executeBindings.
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
        // Returns false for every field, so no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view values are written here, so row content must be set
        // through the public view fields.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
