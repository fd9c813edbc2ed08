/*
 * Builds the concrete binding for the unlock-episode dialog. Its constructor runs one mapBindings
 * pass over seven slots, with the root in slot 0 and six views found by id. It passes those views
 * in the parent's order and keeps the root privately. The layout has no variables, so rebinding
 * only toggles one dirty bit.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

public class WatchplayletDialogUnlockEpisodeBindingImpl extends WatchplayletDialogUnlockEpisodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 6 and the root takes slot 0, which is where the count of 7 comes
        // from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.text_coil_title, 2);
        sViewsWithIds.put(R.id.tv_coin, 3);
        sViewsWithIds.put(R.id.tv_gift, 4);
        sViewsWithIds.put(R.id.btn_unlock, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public WatchplayletDialogUnlockEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WatchplayletDialogUnlockEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Moves slots into alphabetical parameter order; for example, btnUnlock comes from slot 5
        // and tvGift from slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (CheckBox) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the lookup tag from the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-bits initial flag to 0x1 and schedules the first rebind.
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
        // Checks the flag under the lock shared with invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing; this binding has no variable to assign.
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
            // No expressions exist, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
