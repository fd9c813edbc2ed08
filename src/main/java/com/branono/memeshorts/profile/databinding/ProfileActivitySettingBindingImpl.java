/*
 * Shows the model's cache size in tvCacheSize. setViewModel stores the model, sets bit 0x2 and
 * requests a rebind. executeBindings then reads getCacheSize, registers that MutableLiveData as
 * observed field 0 and writes its current string into tvCacheSize. When the LiveData later
 * changes, onFieldChange sets bit 0x1 so the next pass rewrites the text. mDirtyFlags is read and
 * cleared under this object's lock.
 */
package com.branono.memeshorts.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branono.memeshorts.profile.BR;
import com.branono.memeshorts.profile.R;
import com.branono.memeshorts.profile.viewmodel.SettingViewModel;

public class ProfileActivitySettingBindingImpl extends ProfileActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tvCacheSize takes slot 1 without an entry here. It is the one view besides the root
        // whose tag is cleared below, because it carries a bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_auto_unlock, 2);
        sViewsWithIds.put(R.id.iv_auto_unlock, 3);
        sViewsWithIds.put(R.id.rl_auto_unlock_line, 4);
        sViewsWithIds.put(R.id.rl_notice, 5);
        sViewsWithIds.put(R.id.notification_check, 6);
        sViewsWithIds.put(R.id.ll_rating_root, 7);
        sViewsWithIds.put(R.id.ll_clear_cache, 8);
        sViewsWithIds.put(R.id.tv_switch_account, 9);
        sViewsWithIds.put(R.id.tv_logout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ProfileActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, tvCacheSize at 1, and the nine ids from the table at 2 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ProfileActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, for the cache-size LiveData. bindings[1] is
        // passed in the tvCacheSize position.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.view.View) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on the bound view, just as for the root.
        this.tvCacheSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 is the full-invalidate bit, separate from 0x1 for the LiveData and 0x2
                    // for the model. Any of the three passes the 0x7 test in executeBindings.
                    mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false so the caller knows the variable
        // is unknown. A value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Stores the model before marking bit 0x2, so the next executeBindings reads the new
        // reference. null is allowed and later leaves tvCacheSize with null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that viewModel changed, then schedules a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, and it is registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheLiveData, int fieldId) {
        // LiveData changes are reported with BR._all. Only that case sets bit 0x1, and returning
        // true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives during the pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCacheLiveDataGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheLiveData = null;
        // Reads the field once, so the whole pass works from one model reference.
        com.branono.memeshorts.profile.viewmodel.SettingViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any invalidate, model change or LiveData change rereads
        // the value. For example, after only setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, so
        // the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, the LiveData reference stays null.
                if (viewModel != null) {
                    // read viewModel.getCacheSize()
                    viewModelCacheLiveData = viewModel.getCacheSize();
                }
                // Registering at index 0 replaces any earlier LiveData, so a replaced model's
                // LiveData no longer drives this view. Passing null drops the observation.
                updateLiveDataRegistration(0, viewModelCacheLiveData);


                // A null LiveData, or one holding no value, leaves the text null.
                if (viewModelCacheLiveData != null) {
                    // read viewModel.getCacheSize().getValue()
                    viewModelCacheLiveDataGet = viewModelCacheLiveData.getValue();
                }
        }
        // Same mask as above, so the text is written whenever the value was reread, including
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheSize, viewModelCacheLiveDataGet);
        }
    }

}
