/*
 * Binds a ChapterInfoBean to one episode cell and writes the chapter order as text into a TextView
 * that has no id. setModel and setVariable store the bean and set dirty bit 0x1, while
 * invalidateAll sets bit 0x2; each of them schedules executeBindings. That pass snapshots and
 * clears the bits under the lock, then rewrites the text when either bit is set. The lock image
 * view is only looked up here and handed to the parent class.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.ellatia.BR;
import com.branono.memeshorts.ellatia.R;

public class EllatiaItemSelectEpisodeBindingImpl extends EllatiaItemSelectEpisodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only img_lock needs an id entry, because mapBindings finds the text view at slot 1
        // through its binding tag. Slots 0 to 2 then fill a three-element array.
        sViewsWithIds.put(R.id.img_lock, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EllatiaItemSelectEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EllatiaItemSelectEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, and bit 0x1 is left for model changes.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            // A value of any other type makes this cast throw a ClassCastException.
            setModel((com.branono.memeshorts.playet.model.bean.ChapterInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.branono.memeshorts.playet.model.bean.ChapterInfoBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property listeners about the new model right away; the text itself
        // changes only in the scheduled pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branono.memeshorts.playet.model.bean.ChapterInfoBean model = mModel;
        java.lang.String stringValueOfModelChapterOrder = null;
        int modelChapterOrder = 0;
        // Mask 0x3 covers both bits, so a new model and a full refresh both recompute the text. A
        // null model leaves the order at 0 and shows "0", while an order of 12 shows "12".
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelChapterOrder = model.getChapterOrder();
                }
                stringValueOfModelChapterOrder = java.lang.String.valueOf(modelChapterOrder);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfModelChapterOrder);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
