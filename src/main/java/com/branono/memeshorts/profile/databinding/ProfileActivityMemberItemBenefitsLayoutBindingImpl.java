/*
 * Builds the benefits layout binding from a ten-slot view map: slot 0 is the root, slots 1 to 4
 * are the four included item layouts, and slots 5 to 9 are views with ids. Each included binding
 * is registered as contained and observed as local field 0 to 3, whose changes set bits 0x1 to
 * 0x8, while 0x10 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass through to all four children, so the nested layouts rebind along
 * with this one.
 */
package com.branono.memeshorts.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.branono.memeshorts.profile.BR;
import com.branono.memeshorts.profile.R;

public class ProfileActivityMemberItemBenefitsLayoutBindingImpl extends ProfileActivityMemberItemBenefitsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Parallel arrays: index i gives the name, the bindings slot and the resource of include i.
    final String[] includedLayouts = new String[4];
    final int[] includedLayoutIds = new int[4];
    final int[] includedLayoutResources = new int[4];
    // Sized for all ten slots; setIncludes(0, ...) declares these includes as children of the view
    // in slot 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, includedLayouts, includedLayoutIds, includedLayoutResources);
    includedLayouts[0] = "profile_activity_member_item_benefits_item_layout";
    // Include 0 goes to slot 1, include 1 to slot 2, and so on up to slot 4.
    includedLayoutIds[0] = 1;
    includedLayoutResources[0] = R.layout.profile_activity_member_item_benefits_item_layout;
    includedLayouts[1] = "profile_activity_member_item_benefits_item_layout";
    includedLayoutIds[1] = 2;
    includedLayoutResources[1] = R.layout.profile_activity_member_item_benefits_item_layout;
    includedLayouts[2] = "profile_activity_member_item_benefits_item_layout";
    includedLayoutIds[2] = 3;
    includedLayoutResources[2] = R.layout.profile_activity_member_item_benefits_item_layout;
    includedLayouts[3] = "profile_activity_member_item_benefits_item_layout";
    includedLayoutIds[3] = 4;
    includedLayoutResources[3] = R.layout.profile_activity_member_item_benefits_item_layout;
    // Views with ids take slots 5 to 9, after the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_benefits_bg, 5);
    sViewsWithIds.put(R.id.tv_title_benefits, 6);
    sViewsWithIds.put(R.id.iv_vip_shorts_bg, 7);
    sViewsWithIds.put(R.id.tv_title_vip_shorts, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProfileActivityMemberItemBenefitsLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root, four includes and five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProfileActivityMemberItemBenefitsLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order is not field order: clNoAd comes from slot 1, clFreeToWatch from 2,
    // clUnlimitedShorts from 3 and clMoreRights from 4; 4 is the number of observed local fields.
    super(bindingComponent, root, 4, (ProfileActivityMemberItemBenefitsItemLayoutBinding) bindings[2], (ProfileActivityMemberItemBenefitsItemLayoutBinding) bindings[4], (ProfileActivityMemberItemBenefitsItemLayoutBinding) bindings[1], (ProfileActivityMemberItemBenefitsItemLayoutBinding) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[6], (TextView) bindings[8]);
    // Registers each child as contained in this binding so their rebinds run through this
    // binding's executeBindings.
    setContainedBinding(this.clFreeToWatch);
    setContainedBinding(this.clMoreRights);
    setContainedBinding(this.clNoAd);
    setContainedBinding(this.clUnlimitedShorts);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-invalidation bit above the four per-child bits; assigning rather than
      // or-ing drops any child bits already set.
      mDirtyFlags = 0x10L;
    }
    // Children are invalidated too, so their own flags are set and they rebind on the next pass.
    clNoAd.invalidateAll();
    clFreeToWatch.invalidateAll();
    clUnlimitedShorts.invalidateAll();
    clMoreRights.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The parent's own bits are checked first; if any is set the children need not be asked.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any child with pending work makes the whole binding pending even when the parent's flags are
    // 0.
    if (clNoAd.hasPendingBindings()) {
      return true;
    }
    if (clFreeToWatch.hasPendingBindings()) {
      return true;
    }
    if (clUnlimitedShorts.hasPendingBindings()) {
      return true;
    }
    if (clMoreRights.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The parent gets the owner first, then each child receives the same one so nested layouts
    // follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    clNoAd.setLifecycleOwner(lifecycleOwner);
    clFreeToWatch.setLifecycleOwner(lifecycleOwner);
    clUnlimitedShorts.setLifecycleOwner(lifecycleOwner);
    clMoreRights.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the alphabetical field order: 0 clFreeToWatch, 1 clMoreRights, 2
    // clNoAd, 3 clUnlimitedShorts; any other id returns false.
    switch (localFieldId) {
      case 0: {
        return onChangeClFreeToWatch((ProfileActivityMemberItemBenefitsItemLayoutBinding) object, fieldId);
      }
      case 1: {
        return onChangeClMoreRights((ProfileActivityMemberItemBenefitsItemLayoutBinding) object, fieldId);
      }
      case 2: {
        return onChangeClNoAd((ProfileActivityMemberItemBenefitsItemLayoutBinding) object, fieldId);
      }
      case 3: {
        return onChangeClUnlimitedShorts((ProfileActivityMemberItemBenefitsItemLayoutBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeClFreeToWatch(ProfileActivityMemberItemBenefitsItemLayoutBinding ClFreeToWatch,
      int fieldId) {
    // Only BR._all, meaning the whole child changed, marks the bit; e.g. flags at 0 become 0x1 and
    // true asks for a rebind, while any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeClMoreRights(ProfileActivityMemberItemBenefitsItemLayoutBinding ClMoreRights,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Bit 0x2 belongs to clMoreRights.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeClNoAd(ProfileActivityMemberItemBenefitsItemLayoutBinding ClNoAd,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Bit 0x4 belongs to clNoAd.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeClUnlimitedShorts(
      ProfileActivityMemberItemBenefitsItemLayoutBinding ClUnlimitedShorts, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Bit 0x8 belongs to clUnlimitedShorts.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so a change reported while they execute sets a
    // fresh bit instead of being erased.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Each child is executed whichever bit was set, including when only 0x10 was, since no bit is
    // tested here.
    executeBindingsOn(clNoAd);
    executeBindingsOn(clFreeToWatch);
    executeBindingsOn(clUnlimitedShorts);
    executeBindingsOn(clMoreRights);
  }
  /* flag mapping
        flag 0 (0x1L): clFreeToWatch
        flag 1 (0x2L): clMoreRights
        flag 2 (0x4L): clNoAd
        flag 3 (0x8L): clUnlimitedShorts
        flag 4 (0x10L): null
  flag mapping end*/
}
