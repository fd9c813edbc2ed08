/*
 * Concrete binding for ellatia_detail_video_info. A static table gives each view id a slot number.
 * The constructor has the library walk the inflated tree into a 29-slot array and passes each
 * slot, cast to its view type, to the parent's fields. Dirty flags record whether a rebind is
 * pending, but executeBindings writes nothing to the views and only clears them. The model is
 * stored and never read here.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.playet.model.bean.EllatiaVideoItem;
import com.branono.memeshorts.ellatia.BR;
import com.branono.memeshorts.ellatia.R;

public class EllatiaDetailVideoInfoBindingImpl extends EllatiaDetailVideoInfoBinding {

    /**
     * Null, so mapBindings handles no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the numbers run 1 to 28, and the 29 passed to mapBindings covers exactly slots 0 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_episode_name, 2);
        sViewsWithIds.put(R.id.tv_episode_ep, 3);
        sViewsWithIds.put(R.id.cl_setting_layout, 4);
        sViewsWithIds.put(R.id.iv_setting, 5);
        sViewsWithIds.put(R.id.iv_setting_point, 6);
        sViewsWithIds.put(R.id.cl_like_follow_layout, 7);
        sViewsWithIds.put(R.id.img_episode, 8);
        sViewsWithIds.put(R.id.tv_episode_amount, 9);
        sViewsWithIds.put(R.id.cb_favourite, 10);
        sViewsWithIds.put(R.id.tv_favourite_count, 11);
        sViewsWithIds.put(R.id.iv_follow, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.ll_share, 14);
        sViewsWithIds.put(R.id.cl_episode_bottom, 15);
        sViewsWithIds.put(R.id.subtitleContainer, 16);
        sViewsWithIds.put(R.id.subtitleContent, 17);
        sViewsWithIds.put(R.id.fl_control_panel, 18);
        sViewsWithIds.put(R.id.ll_seek_info, 19);
        sViewsWithIds.put(R.id.tv_current_progress, 20);
        sViewsWithIds.put(R.id.tv_total, 21);
        sViewsWithIds.put(R.id.seekBar, 22);
        sViewsWithIds.put(R.id.bottomMargeinView, 23);
        sViewsWithIds.put(R.id.subtitleBtn, 24);
        sViewsWithIds.put(R.id.rl_collect_tip, 25);
        sViewsWithIds.put(R.id.img_collect_success, 26);
        sViewsWithIds.put(R.id.iv_pause, 27);
        sViewsWithIds.put(R.id.iv_play, 28);
    }

    /**
     * Starts at -1 so every bit reads as dirty. The constructor's invalidateAll replaces it with
     * 0x2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public EllatiaDetailVideoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 29-element array: each view whose id is in
        // sViewsWithIds goes to its mapped slot, and the tagged root goes to slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private EllatiaDetailVideoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, R.id.bottomMargeinView maps to 23, so bindings[23] is the first view argument.
        // A view of the wrong type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.draledor.player.view.widget.ScrollableSeekBar) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the root's layout tag now that it has been mapped; setRootTag then stores this
        // binding on the root so it can be retrieved from the view.
        this.flVideoInfo.setTag(null);
        setRootTag(root);
        // Marks a binding as pending and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps flag writes consistent with executeBindings on other threads. 0x2
                // makes hasPendingBindings report true until a rebind runs.
                mDirtyFlags = 0x2L;
        }
        // The library runs executeBindings later instead of immediately, so repeated invalidations
        // collapse into one pass.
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
        // Only BR.model is accepted. Any other id returns false and changes nothing, and a value
        // that is not an EllatiaVideoItem throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.branono.memeshorts.playet.model.bean.EllatiaVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EllatiaVideoItem Model) {
        // Stores the reference without setting mDirtyFlags or requesting a rebind, so this call
        // does not refresh any view.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock and writes nothing to any view; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
