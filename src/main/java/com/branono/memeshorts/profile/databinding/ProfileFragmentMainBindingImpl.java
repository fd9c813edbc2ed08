/*
 * Binds the profile fragment's main layout, which includes six child layouts (a member entrance, a
 * coin entrance and four common menu rows) as nested bindings. The constructor casts fifteen
 * scanned slots into the base fields, registers each child as contained, then invalidates
 * everything. Each child is observed under a local field id from 0 to 5 with a matching dirty bit,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the
 * six children so they rebind together with the parent.
 */
package com.branono.memeshorts.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.branono.memeshorts.profile.BR;
import com.branono.memeshorts.profile.R;

public class ProfileFragmentMainBindingImpl extends ProfileFragmentMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 15 slots: the root at 0, plain views at 1 to 7 and 11, and included layouts at 8 to 10 and
    // 12 to 14.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The includes sit inside the view at slot 1; the three arrays pair each layout name with its
    // slot and layout id, for example slot 9 is profile_coin_entrance_layout.
    sIncludes.setIncludes(1, new String[] {"profile_member_entrance_layout", "profile_coin_entrance_layout", "profile_common_menu_layout", "profile_common_menu_layout", "profile_common_menu_layout", "profile_common_menu_layout"},
        new int[] {8, 9, 10, 12, 13, 14},
        new int[] {R.layout.profile_member_entrance_layout, R.layout.profile_coin_entrance_layout, R.layout.profile_common_menu_layout, R.layout.profile_common_menu_layout, R.layout.profile_common_menu_layout, R.layout.profile_common_menu_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.status_view, 3);
    sViewsWithIds.put(R.id.iv_head_icon, 4);
    sViewsWithIds.put(R.id.tv_nick_name, 5);
    sViewsWithIds.put(R.id.tv_login, 6);
    sViewsWithIds.put(R.id.tv_user_id, 7);
    sViewsWithIds.put(R.id.ry_history, 11);
  }

  /**
   * Slot 1 has no entry in sViewsWithIds, so it gets no public field; it is the parent of all six
   * includes.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Bits 0x1 to 0x20 track the six children, one per local field id; 0x40 is the full-rebind bit
   * set by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ProfileFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ProfileFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the local field count, one observable slot for each included binding.
    super(bindingComponent, root, 6,
        (com.branono.memeshorts.profile.databinding.ProfileCoinEntranceLayoutBinding) bindings[9],
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[4],
        (com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) bindings[14],
        (com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) bindings[10],
        (com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) bindings[12],
        (com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) bindings[13],
        (com.branono.memeshorts.profile.databinding.ProfileMemberEntranceLayoutBinding) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (android.view.View) bindings[3],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[7]);
    // Registering each child as contained lets this parent drive its binding pass instead of the
    // child scheduling its own.
    setContainedBinding(this.memberEntranceLayout);
    setContainedBinding(this.coinEntranceLayout);
    setContainedBinding(this.llHistory);
    setContainedBinding(this.llLanguage);
    setContainedBinding(this.llSetting);
    setContainedBinding(this.llFeedback);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // this.root is the ConstraintLayout from slot 0; its tag is cleared before setRootTag tags the
    // root view with this binding.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x40 outright also clears the six child bits, since each child is invalidated
      // directly below.
      mDirtyFlags = 0x40L;
    }
    memberEntranceLayout.invalidateAll();
    coinEntranceLayout.invalidateAll();
    llHistory.invalidateAll();
    llLanguage.invalidateAll();
    llSetting.invalidateAll();
    llFeedback.invalidateAll();
    // The rebind is requested after the children are invalidated, so the scheduled pass finds them
    // all dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while any child still has work, so anything waiting on this
    // binding also waits on the includes.
    if (memberEntranceLayout.hasPendingBindings()) {
      return true;
    }
    if (coinEntranceLayout.hasPendingBindings()) {
      return true;
    }
    if (llHistory.hasPendingBindings()) {
      return true;
    }
    if (llLanguage.hasPendingBindings()) {
      return true;
    }
    if (llSetting.hasPendingBindings()) {
      return true;
    }
    if (llFeedback.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared; any id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed down so the included bindings use the same lifecycle owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    memberEntranceLayout.setLifecycleOwner(lifecycleOwner);
    coinEntranceLayout.setLifecycleOwner(lifecycleOwner);
    llHistory.setLifecycleOwner(lifecycleOwner);
    llLanguage.setLifecycleOwner(lifecycleOwner);
    llSetting.setLifecycleOwner(lifecycleOwner);
    llFeedback.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index each child was registered under: 0 coin entrance, 1 feedback, 2
    // history, 3 language, 4 setting, 5 member entrance.
    switch (localFieldId) {
      case 0:
        return onChangeCoinEntranceLayout((com.branono.memeshorts.profile.databinding.ProfileCoinEntranceLayoutBinding) object, fieldId);
      case 1:
        return onChangeLlFeedback((com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) object, fieldId);
      case 2:
        return onChangeLlHistory((com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) object, fieldId);
      case 3:
        return onChangeLlLanguage((com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) object, fieldId);
      case 4:
        return onChangeLlSetting((com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding) object, fieldId);
      case 5:
        return onChangeMemberEntranceLayout((com.branono.memeshorts.profile.databinding.ProfileMemberEntranceLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCoinEntranceLayout(com.branono.memeshorts.profile.databinding.ProfileCoinEntranceLayoutBinding CoinEntranceLayout, int fieldId) {
    // Only a change of the whole child (BR._all) dirties the parent; notifications for single
    // fields return false and are ignored, and each handler below follows the same rule.
    if (fieldId == BR._all) {
      synchronized (this) {
        // Field id 0 sets bit 0x1; in general id n sets 1 << n, so the member entrance at 5 sets
        // 0x20.
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the caller that a rebind is needed.
      return true;
    }
    return false;
  }

  private boolean onChangeLlFeedback(com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding LlFeedback, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLlHistory(com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding LlHistory, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLlLanguage(com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding LlLanguage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLlSetting(com.branono.memeshorts.profile.databinding.ProfileCommonMenuLayoutBinding LlSetting, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMemberEntranceLayout(com.branono.memeshorts.profile.databinding.ProfileMemberEntranceLayoutBinding MemberEntranceLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // All flags are cleared up front; the parent has no expressions of its own, so only the
    // children are executed.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending pass now, in the same order the children were
    // invalidated.
    executeBindingsOn(memberEntranceLayout);
    executeBindingsOn(coinEntranceLayout);
    executeBindingsOn(llHistory);
    executeBindingsOn(llLanguage);
    executeBindingsOn(llSetting);
    executeBindingsOn(llFeedback);
  }
}
