/*
 * Concrete binding for the cancel-account layout, whose root is a FrameLayout. The constructor
 * scans the tree into an eight-slot array, casts slots 1 to 7 into the base fields and keeps the
 * root privately. With no variables, binding amounts to setting and clearing one dirty bit.
 */
package com.branono.memeshorts.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.branono.memeshorts.profile.R;

public class ProfileApplyCancelAccountLayoutBindingImpl extends ProfileApplyCancelAccountLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run from layout_apply at 1 to btn_revoke at 7; slot 0 is the root.
    sViewsWithIds.put(R.id.layout_apply, 1);
    sViewsWithIds.put(R.id.iv_agreement_check, 2);
    sViewsWithIds.put(R.id.tv_agreement, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
    sViewsWithIds.put(R.id.layout_applied, 5);
    sViewsWithIds.put(R.id.tv_logout_detail, 6);
    sViewsWithIds.put(R.id.btn_revoke, 7);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProfileApplyCancelAccountLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ProfileApplyCancelAccountLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The remap in numbers: btnConfirm is slot 4, btnRevoke 7, ivAgreementCheck 2, layoutApplied
    // 5, layoutApply 1, tvAgreement 3, tvLogoutDetail 6.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[7],
        (android.widget.ImageView) bindings[2],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[1],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[6]);
    // The root is cast to FrameLayout, so a different root type in the layout would throw
    // ClassCastException here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag reset happens; there are no expressions to evaluate.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
