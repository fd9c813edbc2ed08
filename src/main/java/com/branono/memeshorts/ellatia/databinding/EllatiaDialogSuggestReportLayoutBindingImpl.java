/*
 * Builds the concrete suggest-report binding by mapping the root NestedScrollView and ten
 * id-bearing views into an eleven-slot array, then passing them to the parent constructor. The
 * root is exposed through the parent's nestedScrollView field rather than held in a private field
 * here. No variables or observable fields exist, so rebinding only sets and clears one dirty bit.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branono.memeshorts.ellatia.R;

public class EllatiaDialogSuggestReportLayoutBindingImpl extends EllatiaDialogSuggestReportLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 holds the root. Ten ids plus the root give the size 11
    // passed to mapBindings.
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_reason_title, 4);
    sViewsWithIds.put(R.id.rv_reason, 5);
    sViewsWithIds.put(R.id.tv_suggestions_title, 6);
    sViewsWithIds.put(R.id.cl_suggestions, 7);
    sViewsWithIds.put(R.id.et_suggestions, 8);
    sViewsWithIds.put(R.id.tv_words_limit, 9);
    sViewsWithIds.put(R.id.tv_submit, 10);
  }

  public EllatiaDialogSuggestReportLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private EllatiaDialogSuggestReportLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters, not slot order. For example,
    // clSuggestions comes first but reads bindings[7], and nestedScrollView reads bindings[0], the
    // root.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (com.branono.memeshorts.playet.widget.FixedHeightRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        );
    // Uses the parent's field because the root is only assigned inside super. Clearing the root's
    // tag lets setRootTag store this binding on it.
    this.nestedScrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
}
