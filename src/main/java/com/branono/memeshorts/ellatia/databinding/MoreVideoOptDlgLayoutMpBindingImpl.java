/*
 * Concrete binding for more_video_opt_dlg_layout_mp that finds ten views once through mapBindings
 * and passes them to the parent in field order. With no variables, observed fields or includes,
 * its dirty flag only records that a rebind was requested. executeBindings simply clears that
 * flag.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.branono.memeshorts.ellatia.R;

public class MoreVideoOptDlgLayoutMpBindingImpl extends MoreVideoOptDlgLayoutMpBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Nine id'd views take slots 1 to 9 and the root CoordinatorLayout takes slot 0, hence the
    // array size of 10 below.
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.tv_subtitle, 2);
    sViewsWithIds.put(R.id.tv_no_subtitle_tip, 3);
    sViewsWithIds.put(R.id.ll_subtitle, 4);
    sViewsWithIds.put(R.id.tv_subtitle_name, 5);
    sViewsWithIds.put(R.id.ll_report, 6);
    sViewsWithIds.put(R.id.tv_report_title, 7);
    sViewsWithIds.put(R.id.tv_speed_title, 8);
    sViewsWithIds.put(R.id.ll_speed, 9);
  }

  private long mDirtyFlags = -1L;

  public MoreVideoOptDlgLayoutMpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MoreVideoOptDlgLayoutMpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, llContent comes from slot 1 (ll_content), llReport from 6, llSpeed from 9 and
    // llSubtitle from 4, matching the table above.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // The root's marker tag has served mapBindings and is cleared before setRootTag stores the
    // binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Accepts every id, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a change is never handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
