/*
 * Builds the 308 item binding from a ten-slot map of the view tree: the root, one container
 * holding three includes of the book layout, and five id-tagged views. The three nested bindings
 * are registered as contained by this one. Every whole-binding call (invalidation, pending check,
 * lifecycle owner and execution) is passed on to them in the order bookLayout1, 2, 3. The
 * binding's own dirty flag carries no data work: executeBindings clears it and then runs each
 * child's pending bindings.
 */
package com.branono.memeshorts.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.home.R;

public class HomeSectionItemLayout308BindingImpl extends HomeSectionItemLayout308Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is the view that holds the include tags. Its three includes take slots 2 to 4 and
        // all use the same layout, so the id-tagged views follow at 5 to 9.
        sIncludes.setIncludes(1,
            new String[] {"home_section_item_308_book_layout", "home_section_item_308_book_layout", "home_section_item_308_book_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.home_section_item_308_book_layout, R.layout.home_section_item_308_book_layout, R.layout.home_section_item_308_book_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_book_detail, 5);
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_intro, 8);
        sViewsWithIds.put(R.id.tv_label, 9);
    }

    public HomeSectionItemLayout308BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeSectionItemLayout308BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (HomeSectionItem308BookLayoutBinding) bindings[2]
            , (HomeSectionItem308BookLayoutBinding) bindings[3]
            , (HomeSectionItem308BookLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Marks this binding as the container, so a rebind request from a child is routed up into
        // this binding's single pass.
        setContainedBinding(this.bookLayout1);
        setContainedBinding(this.bookLayout2);
        setContainedBinding(this.bookLayout3);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The children are dirtied before requestRebind, so the one pass that follows also
        // executes them.
        bookLayout1.invalidateAll();
        bookLayout2.invalidateAll();
        bookLayout3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag first, then the children in order. For example, with its own flag at
        // 0 and only bookLayout2 pending, this returns true at the second child check.
        if (bookLayout1.hasPendingBindings()) {
            return true;
        }
        if (bookLayout2.hasPendingBindings()) {
            return true;
        }
        if (bookLayout3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives all three children the same owner, after super has set this binding's own.
        bookLayout1.setLifecycleOwner(lifecycleOwner);
        bookLayout2.setLifecycleOwner(lifecycleOwner);
        bookLayout3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings, so the includes update within this
        // same pass.
        executeBindingsOn(bookLayout1);
        executeBindingsOn(bookLayout2);
        executeBindingsOn(bookLayout3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
