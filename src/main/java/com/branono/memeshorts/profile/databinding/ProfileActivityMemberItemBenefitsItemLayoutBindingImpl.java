/*
 * Maps the benefits-item layout into three slots, the root ConstraintLayout at 0, ivLeft at 1 and
 * tvTitleBenefits at 2, and passes the two id-bearing views to the base class. With no variables
 * or observed fields, a rebind only clears the single dirty flag.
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

import com.branono.memeshorts.profile.R;

public class ProfileActivityMemberItemBenefitsItemLayoutBindingImpl extends ProfileActivityMemberItemBenefitsItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; mapBindings puts the view with R.id.iv_left in
    // slot 1, which the constructor casts to ImageView, and R.id.tv_title_benefits in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_left, 1);
    sViewsWithIds.put(R.id.tv_title_benefits, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ProfileActivityMemberItemBenefitsItemLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProfileActivityMemberItemBenefitsItemLayoutBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing observable is bound.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag; setRootTag then ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sole flag; nonzero means a rebind is pending.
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
    // Accepts every variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 is the whole rebind; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
  flag mapping end*/
}
