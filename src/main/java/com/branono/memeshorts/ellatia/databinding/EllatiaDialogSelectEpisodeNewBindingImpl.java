/*
 * Binds the new select-episode dialog, whose only expression writes the episode's recommendIntro
 * into a TextView that has no id. setEpisode stores the bean, raises flag 0x1 and schedules a
 * rebind, while invalidateAll raises 0x2 for a full refresh. executeBindings takes the flags and,
 * when either flag is set, reads the intro and pushes it to the text view; a null episode is
 * handled. setVariable lets callers reach setEpisode through BR.episode.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.ellatia.BR;
import com.branono.memeshorts.ellatia.R;

public class EllatiaDialogSelectEpisodeNewBindingImpl extends EllatiaDialogSelectEpisodeNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 hold the root and the bound TextView, which have no ids, so the named
        // views start at slot 2.
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_video_title, 3);
        sViewsWithIds.put(R.id.tv_tags1, 4);
        sViewsWithIds.put(R.id.tv_tags2, 5);
        sViewsWithIds.put(R.id.cl_collect_layout, 6);
        sViewsWithIds.put(R.id.iv_collect, 7);
        sViewsWithIds.put(R.id.tv_collect, 8);
        sViewsWithIds.put(R.id.btn_shutdown, 9);
        sViewsWithIds.put(R.id.tv_episodes, 10);
        sViewsWithIds.put(R.id.tv_introduction, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.tv_recommend_name, 15);
        sViewsWithIds.put(R.id.ry_recommend, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EllatiaDialogSelectEpisodeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the bound TextView and the 15 views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EllatiaDialogSelectEpisodeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: btn_shutdown from
        // slot 9 comes first and view_pager from slot 13 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView has no id and so no public field; executeBindings writes the intro into
        // it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, so the first executeBindings writes the text even
                // before an episode is set.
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
        if (BR.episode == variableId) {
            setEpisode((com.branono.memeshorts.playet.model.bean.VideoInfoBean) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell that the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEpisode(@Nullable com.branono.memeshorts.playet.model.bean.VideoInfoBean Episode) {
        this.mEpisode = Episode;
        synchronized(this) {
            // The OR keeps any pending full refresh, so a rebind that is already queued then
            // covers both flags.
            mDirtyFlags |= 0x1L;
        }
        // Lets Observable callbacks on this binding learn that the episode changed.
        notifyPropertyChanged(BR.episode);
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
        com.branono.memeshorts.playet.model.bean.VideoInfoBean episode = mEpisode;
        java.lang.String episodeRecommendIntro = null;
        // 0x3 covers both the episode flag and the full-refresh flag. For example, after
        // setEpisode on a settled binding the flags are 0x1; 0x1 & 0x3 is nonzero, so the text is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
                if (episode != null) {
                    // A null episode leaves the intro null, which shows as empty text.
                    episodeRecommendIntro = episode.getRecommendIntro();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, episodeRecommendIntro);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): episode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
