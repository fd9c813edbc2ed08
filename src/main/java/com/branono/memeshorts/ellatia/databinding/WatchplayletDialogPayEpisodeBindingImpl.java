/*
 * Builds the concrete binding for the pay-episode dialog. Its constructor makes one mapBindings
 * pass that fills a ten-slot array, with the root in slot 0 and nine views found by id. It then
 * reorders those slots into the parent's parameter order and keeps the root in a private field. No
 * variables or expressions exist, so the binding cycle reduces to setting and clearing one dirty
 * bit.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.ellatia.R;

public class WatchplayletDialogPayEpisodeBindingImpl extends WatchplayletDialogPayEpisodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 come from these ids and slot 0 is the root, which gives the count of 10
        // passed to mapBindings. A new view with an id would need a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.text_coil_title, 2);
        sViewsWithIds.put(R.id.tv_balance_info, 3);
        sViewsWithIds.put(R.id.btn_shutdown, 4);
        sViewsWithIds.put(R.id.recycleview_play, 5);
        sViewsWithIds.put(R.id.ll_auto_lock, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.ll_login, 8);
        sViewsWithIds.put(R.id.tv_login_tip, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public WatchplayletDialogPayEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WatchplayletDialogPayEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Moves slots into alphabetical parameter order; for example, btnShutdown comes from slot
        // 4, checkbox from slot 7 and recyclerPlay from slot 5.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (CheckBox) bindings[7]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // The cast throws if the layout's root element is not a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits value set by the field initializer with 0x1 and then schedules the
        // first rebind.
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
        // Reads under the same lock that invalidateAll and executeBindings use to write, so it
        // sees their latest flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing; no variable field exists here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
