/*
 * Concrete binding for the recommend item. The constructor maps the root and five id-tagged views
 * into six slots and hands them to the abstract constructor. The root slot becomes the public
 * rootLayout field, and then the binding is registered on the root and a pass is scheduled. With
 * no variables or observed fields, the dirty flag is the only state it keeps.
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

public class HomeItemRecommendLayoutBindingImpl extends HomeItemRecommendLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; iv_cover through tv_like take 1 to 5 in this order.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.tv_intro, 4);
        sViewsWithIds.put(R.id.tv_like, 5);
    }

    /**
     * Initially all bits set, so a pass counts as pending before invalidateAll sets 1.
     */
    private long mDirtyFlags = -1L;

    public HomeItemRecommendLayoutBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeItemRecommendLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 4 (tv_intro) is passed before slot 5 (tv_like) to fill introText then likeCount,
        // and slot 3 (tv_update) comes last as updateText.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5],

                (TextView) bindings[3]);
        // Uses rootLayout because the root view is that field; its lookup tag is cleared before
        // the binding is registered on it.
        this.rootLayout.setTag(null);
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
        // Nothing is observed, so false is returned for any field and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending flag; views keep whatever values were set through the fields.
            mDirtyFlags = 0;
        }
    }
}
