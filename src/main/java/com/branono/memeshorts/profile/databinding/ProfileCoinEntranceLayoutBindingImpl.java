/*
 * Binds the views of a layout that has no variables or expressions, so binding only sets and
 * clears a dirty flag. The public constructor scans the inflated tree once through mapBindings and
 * fills a five-slot array using the id table below. It then hands those views to the superclass
 * constructor and requests a rebind, which later just clears the flag.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.profile.R;

public class ProfileCoinEntranceLayoutBindingImpl extends ProfileCoinEntranceLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 4. Slot 0 holds the layout's top LinearLayout, which is why
        // mapBindings below is asked for 5 slots.
        sViewsWithIds.put(R.id.ll_wallet, 1);
        sViewsWithIds.put(R.id.tv_coin_count, 2);
        sViewsWithIds.put(R.id.tv_bonus_count, 3);
        sViewsWithIds.put(R.id.tv_top_up, 4);
    }

    public ProfileCoinEntranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileCoinEntranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order, 3 before 2, to follow the superclass constructor's
        // parameter order. Both slots hold TextViews, so swapping them would still compile and
        // run, but two TextView fields would point at each other's views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the top view's tag once mapping is done, then records this binding on the root
        // view so a later bind on that view finds it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
