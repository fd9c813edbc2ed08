/*
 * Builds the concrete binding for the select-episode dialog. Its constructor collects six views in
 * one pass and keeps the root privately. It then invalidates everything so that the first
 * executeBindings writes the book name. setVariable or setChargeDetail store a new detail object,
 * set dirty bit 0 and request a rebind. executeBindings later reads the bean's book name into
 * tvBookName, or null when no detail object is set.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.common.model.VideoChargeDetailBean;
import com.branono.memeshorts.ellatia.BindingIds;
import com.branono.memeshorts.ellatia.R;

public class WatchplayletDialogSelectEpisodeBindingImpl extends WatchplayletDialogSelectEpisodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only four ids are mapped, to slots 2 to 5. tvBookName sits in slot 1 without an id
        // entry, because it is found through its binding tag. Together with the root in slot 0,
        // that gives the count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.btn_shutdown, 3);
        sViewsWithIds.put(R.id.tv_chapters, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public WatchplayletDialogSelectEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WatchplayletDialogSelectEpisodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvBookName is taken from slot 1 and passed last, which matches the parent's alphabetical
        // parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag that was used to find tvBookName, just as the root tag is
        // cleared.
        this.tvBookName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the full-rebind flag. executeBindings tests the mask 0x3, so this
                // bit alone makes it rewrite the text.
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
        // Only the chargeDetail id is accepted. Any other id returns false to tell the caller that
        // this layout does not know that variable.
        if (BindingIds.chargeDetail == variableId) {
            // A value that is not a VideoChargeDetailBean throws ClassCastException here.
            setChargeDetail((VideoChargeDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeDetail(@Nullable VideoChargeDetailBean ChargeDetail) {
        // The field is stored before the bit is set, so a rebind triggered by the bit always reads
        // the new value.
        this.chargeDetail = ChargeDetail;
        synchronized(this) {
            // Sets bit 0 under the lock and ORs it in, which keeps any full-rebind bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the change before scheduling the rebind.
        notifyPropertyChanged(BindingIds.chargeDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them in one locked step. A set call that arrives while
            // binding runs sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoChargeDetailBean chargeDetail = this.chargeDetail;
        String chargeDetailBookName = null;

        // Example: after only setChargeDetail the flags are 0x1, and 0x1 & 0x3 = 1, so the text
        // updates. After invalidateAll they are 0x2 and give 2, so it also updates. With both set,
        // 0x3 is nonzero as well.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null detail object leaves chargeDetailBookName null, so the text view is set
                // to null text.
                if (chargeDetail != null) {
                    // read chargeDetail.bookName
                    chargeDetailBookName = chargeDetail.getBookName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookName, chargeDetailBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
