/*
 * Wires the search screen to its status view, header and four included list bindings, and fans
 * invalidation, pending checks, lifecycle owner and rebinding out to all four children.
 * mDirtyFlags keeps one bit per child change, 0x1 to 0x8, plus 0x10 for a full invalidate;
 * executing bindings clears them and flushes each child.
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

public class MylistActivitySearchLayoutBindingImpl extends MylistActivitySearchLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots: 0 is the root LinearLayout, 1 the FrameLayout that holds all four includes, 2
    // status_view and 3 search_header; the includes take slots 4 to 7 in layout order.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"mylist_search_list_layout", "mylist_search_list_layout", "mylist_search_list_layout", "mylist_search_list_layout"},
        new int[] {4, 5, 6, 7},
        new int[] {R.layout.mylist_search_list_layout, R.layout.mylist_search_list_layout, R.layout.mylist_search_list_layout, R.layout.mylist_search_list_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 2);
    sViewsWithIds.put(R.id.search_header, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.FrameLayout mboundView1;

  private long mDirtyFlags = -1L;

  public MylistActivitySearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MylistActivitySearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields as 4 searchRecommendList, 5 searchAssociateList, 6 searchResultList and
    // 7 searchResultLayoutEmpty, passed in name order; the 4 is the number of local fields, one
    // per included binding.
    super(bindingComponent, root, 4,
        (com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) bindings[5],
        (com.branono.memeshorts.common.view.CommonHeaderSearchView) bindings[3],
        (com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) bindings[4],
        (com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) bindings[7],
        (com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) bindings[6],
        (android.view.View) bindings[2]);
    // Registering each list as a child is what makes its changes reach onFieldChange; the field
    // ids there follow name order, not this order.
    setContainedBinding(this.searchRecommendList);
    setContainedBinding(this.searchAssociateList);
    setContainedBinding(this.searchResultList);
    setContainedBinding(this.searchResultLayoutEmpty);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    // Both container views have their tags cleared before setRootTag stores this binding on the
    // root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 replaces any pending child bits, since a full invalidate covers them.
      mDirtyFlags = 0x10L;
    }
    searchRecommendList.invalidateAll();
    searchAssociateList.invalidateAll();
    searchResultList.invalidateAll();
    searchResultLayoutEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked in include order; the first child with pending work is enough to return true.
    if (searchRecommendList.hasPendingBindings()) {
      return true;
    }
    if (searchAssociateList.hasPendingBindings()) {
      return true;
    }
    if (searchResultList.hasPendingBindings()) {
      return true;
    }
    if (searchResultLayoutEmpty.hasPendingBindings()) {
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
    // Each included list gets the same owner so its observers follow this screen's lifecycle.
    searchRecommendList.setLifecycleOwner(lifecycleOwner);
    searchAssociateList.setLifecycleOwner(lifecycleOwner);
    searchResultList.setLifecycleOwner(lifecycleOwner);
    searchResultLayoutEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are in name order: 0 searchAssociateList, 1 searchRecommendList, 2
    // searchResultLayoutEmpty, 3 searchResultList; e.g. a BR._all change in searchResultList
    // arrives as 3 and sets 0x8.
    switch (localFieldId) {
      case 0:
        return onChangeSearchAssociateList((com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) object, fieldId);
      case 1:
        return onChangeSearchRecommendList((com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) object, fieldId);
      case 2:
        return onChangeSearchResultLayoutEmpty((com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) object, fieldId);
      case 3:
        return onChangeSearchResultList((com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSearchAssociateList(com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding SearchAssociateList, int fieldId) {
    // Only whole-binding changes mark the flag; any other field id returns false and leaves
    // mDirtyFlags unchanged.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchRecommendList(com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding SearchRecommendList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchResultLayoutEmpty(com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding SearchResultLayoutEmpty, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchResultList(com.branono.memeshorts.mylist.databinding.MylistSearchListLayoutBinding SearchResultList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared first, so a change raised while the children run marks this binding
      // dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    // Each child runs its own pending bindings here, in include order, so one rebind of the screen
    // refreshes all four lists.
    executeBindingsOn(searchRecommendList);
    executeBindingsOn(searchAssociateList);
    executeBindingsOn(searchResultList);
    executeBindingsOn(searchResultLayoutEmpty);
  }
}
