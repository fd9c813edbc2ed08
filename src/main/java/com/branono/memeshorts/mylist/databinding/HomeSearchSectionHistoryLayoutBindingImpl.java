/*
 * Connects the history layout to its views and to the included header binding, and forwards
 * invalidation, pending checks, lifecycle owner and rebinding down to that child. Bit 0x2 of
 * mDirtyFlags means a full invalidate; bit 0x1 marks a change reported by the header binding.
 */
package com.branono.memeshorts.mylist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.branono.memeshorts.mylist.BR;
import com.branono.memeshorts.mylist.R;

public class HomeSearchSectionHistoryLayoutBindingImpl extends HomeSearchSectionHistoryLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root LinearLayout, holds one include, the header layout, whose binding lands in
    // slot 1; home_search_history takes slot 2, for 3 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"home_search_section_head_layout"},
        new int[] {1},
        new int[] {R.layout.home_search_section_head_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.home_search_history, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HomeSearchSectionHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomeSearchSectionHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1,
        (com.branono.memeshorts.common.util.HistoryFlowLayout) bindings[2],
        (com.branono.memeshorts.mylist.databinding.HomeSearchSectionHeadLayoutBinding) bindings[1]);
    // Registers the header binding as a child so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.titleLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so one call here refreshes the whole tree.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header binding counts as pending for this one even when this binding's
    // flags are clear.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included layout observes with the same owner.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTitleLayout((com.branono.memeshorts.mylist.databinding.HomeSearchSectionHeadLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleLayout(com.branono.memeshorts.mylist.databinding.HomeSearchSectionHeadLayoutBinding TitleLayout, int fieldId) {
    // Only a whole-binding change from the header marks bit 0x1; any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings now, so a rebind of this layout also flushes the header.
    executeBindingsOn(titleLayout);
  }
}
