/*
 * Binds the video-info layout's views to typed fields. The static table maps each view id to a
 * slot in a 20-entry array. The public constructor has mapBindings fill that array from the root
 * view, and the private constructor passes the slots on to the parent. The binding holds no
 * variables, so its dirty-flag cycle only marks one pending pass and clears it: invalidateAll sets
 * the flag and requests a rebind, executeBindings resets it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.branono.memeshorts.shorts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.shorts.R;

public class ShortsVideoInfoBindingImpl extends ShortsVideoInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 come from this table; slot 0 is left for the root view, which is why the
        // array size passed below is 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_episode_bottom, 1);
        sViewsWithIds.put(R.id.fl_control_panel, 2);
        sViewsWithIds.put(R.id.ll_video_operation, 3);
        sViewsWithIds.put(R.id.ll_like_video, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.tv_like_num, 6);
        sViewsWithIds.put(R.id.ll_follow_video, 7);
        sViewsWithIds.put(R.id.iv_follow, 8);
        sViewsWithIds.put(R.id.cl_info, 9);
        sViewsWithIds.put(R.id.iv_cover, 10);
        sViewsWithIds.put(R.id.tv_video_name, 11);
        sViewsWithIds.put(R.id.tv_intro, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.tv_continue_watch, 14);
        sViewsWithIds.put(R.id.ll_seek_info, 15);
        sViewsWithIds.put(R.id.tv_current_progress, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
        sViewsWithIds.put(R.id.seekBar, 18);
        sViewsWithIds.put(R.id.iv_play, 19);
    }

    public ShortsVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and puts each view whose id is in sViewsWithIds
        // into its mapped slot, so R.id.iv_play lands in slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShortsVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.draledor.player.view.widget.ScrollableSeekBar) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // The view's tag is cleared, then setRootTag stores this binding on the root so the
        // binding can later be found from the view.
        this.flVideoInfo.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used because there are no variables; the lock keeps this write
                // consistent with the read in hasPendingBindings and the reset in executeBindings.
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
        // Reports success for every id and keeps nothing.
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
            // There is nothing to push into views, so a pass only clears the flag; until it runs,
            // hasPendingBindings returns true.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending even before the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
