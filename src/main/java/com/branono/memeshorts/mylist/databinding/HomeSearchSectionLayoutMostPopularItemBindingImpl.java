/*
 * Links the popular item layout to its views and to the included background binding, and carries
 * invalidation, pending checks, lifecycle owner and rebinding into that child. In mDirtyFlags, 0x2
 * marks a full invalidate and 0x1 a whole-binding change reported by the background.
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

public class HomeSearchSectionLayoutMostPopularItemBindingImpl extends HomeSearchSectionLayoutMostPopularItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: the root at 0 includes the background layout into slot 1, and the five id'd
    // views fill slots 2 to 6; slot 3 is this layout's tv_title, separate from the one inside the
    // background.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"home_search_section_layout_most_popular_item_bg"},
        new int[] {1},
        new int[] {R.layout.home_search_section_layout_most_popular_item_bg});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.tv_tag, 5);
    sViewsWithIds.put(R.id.tv_tag2, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HomeSearchSectionLayoutMostPopularItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HomeSearchSectionLayoutMostPopularItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to fit the name-ordered parameters, e.g. bindings[3] becomes
    // tvTitle and bindings[4] tvDesc.
    super(bindingComponent, root, 1,
        (android.widget.ImageView) bindings[2],
        (com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBgBinding) bindings[1],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[3]);
    // Makes the background binding a child, so its changes arrive at onFieldChange as local field
    // 0.
    setContainedBinding(this.topBgLayout);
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
    // Invalidating the child too means one call marks the whole item for a refresh.
    topBgLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the background binding makes this binding pending as well.
    if (topBgLayout.hasPendingBindings()) {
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
    topBgLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeTopBgLayout((com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBgBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTopBgLayout(com.branono.memeshorts.mylist.databinding.HomeSearchSectionLayoutMostPopularItemBgBinding TopBgLayout, int fieldId) {
    // Only BR._all from the background sets bit 0x1 and returns true; other field ids leave the
    // flags alone.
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
    // After clearing its own flags, runs the background's pending bindings at once so the item and
    // its background refresh together.
    executeBindingsOn(topBgLayout);
  }
}
