/*
 * Concrete binding for root_layout. At construction, mapBindings fills nine slots from the
 * inflated tree, and the superclass fields are set from those slots. The two included bindings are
 * observed as local fields, and dirty bits record changes to them. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to both includes, and
 * executeBindings also runs any binding whose stub has been inflated. No expressions of its own
 * are bound.
 */
package com.draledor.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draledor.base.BR;
import com.draledor.base.R;

public class RootLayoutBindingImpl extends RootLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; slot 1, a FrameLayout, holds the two included layouts at slots 3
        // and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_layout", "common_loading_layout"},
            new int[] {3, 4},
            new int[] {com.draledor.base.R.layout.common_empty_layout,
                com.draledor.base.R.layout.common_loading_layout});
        // Views with ids but no expressions get fixed slots that the constructor reads back: 2
        // error, 5 background, 6 title container, 7 and 8 the stubs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_layout, 2);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.title_container, 6);
        sViewsWithIds.put(R.id.simple_title, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public RootLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine slots from tags, ids and
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RootLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the loading and empty bindings, as numbered in
        // onFieldChange.
        super(bindingComponent, root, 2
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , (com.draledor.base.databinding.CommonEmptyLayoutBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.draledor.base.databinding.CommonLoadingLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.FrameLayout) bindings[6]
            );
        // Registers this binding as the owner of the stub, so a binding created when the stub
        // inflates is reachable through getBinding.
        this.contentLayout.setContainingBinding(this);
        // Included bindings are registered as contained so they take part in this binding's
        // passes.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.loadingLayout);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // These tags mark the views that mapBindings treats as bound.
        this.mboundView1.setTag("binding_1");
        this.rootLayout.setTag("layout/root_layout_0");
        this.simpleTitle.setContainingBinding(this);
        setRootTag(root);
        // Marks this binding and both includes dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, a bit outside the flag mapping below; it keeps mDirtyFlags
                // nonzero, so hasPendingBindings reports work until the pass runs.
                mDirtyFlags = 0x4L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include; pending work anywhere counts as
            // pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the answer is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order: 0 is loading, 1 is empty; any other id gives
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.draledor.base.databinding.CommonLoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.draledor.base.databinding.CommonEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(com.draledor.base.databinding.CommonLoadingLayoutBinding LoadingLayout, int fieldId) {
        // Only a change to the whole included binding, BR._all, sets its bit; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.draledor.base.databinding.CommonEmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change that arrives during it
            // sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyLayout);
        executeBindingsOn(loadingLayout);
        // A stub not yet inflated has no binding, so it is skipped.
        if (contentLayout.getBinding() != null) {
            executeBindingsOn(contentLayout.getBinding());
        }
        if (simpleTitle.getBinding() != null) {
            executeBindingsOn(simpleTitle.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): emptyLayout
    flag mapping end*/
}
