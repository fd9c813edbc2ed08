/*
 * Builds the concrete binding for the main vod layout. The public constructor scans the root once
 * for the two views that have ids, passes them and the root to the parent, and then marks the
 * binding dirty. The layout has no variables, so executeBindings only clears the dirty flag and
 * onFieldChange never reports a change.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalveria.videos.memeshorts.playet.widget.EllatiaVideoSceneView;
import com.branono.memeshorts.ellatia.R;

public class WatchplayletActivityMainVodBindingImpl extends WatchplayletActivityMainVodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.short_video_scene_view, 2);
    }

    public WatchplayletActivityMainVodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WatchplayletActivityMainVodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots here must agree with sViewsWithIds, with the scene view from slot 2 and the
        // status view from slot 1. If a view at one of those ids has a different type, its cast
        // throws.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (EllatiaVideoSceneView) bindings[2]
            , (View) bindings[1]
            );
        // Clears the tag the root carried during lookup, so that setRootTag can store this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and narrows them to the single
        // 0x1 flag before scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock because hasPendingBindings and executeBindings read the
        // same flag.
        synchronized(this) {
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
        // Returns true for any id and stores nothing, because this binding has no variable field
        // to hold the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
