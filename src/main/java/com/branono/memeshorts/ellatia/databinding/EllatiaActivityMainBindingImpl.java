/*
 * Concrete binding for ellatia_activity_main that finds each view by slot number and wires the two
 * included bindings as observed children. It forwards invalidation, lifecycle and rebinding to
 * those children. The constructor calls mapBindings once to fill a five-slot array, hands the
 * typed slots to the parent and then marks everything dirty. mDirtyFlags holds one bit per child
 * change plus an invalidate-all bit. executeBindings clears the flags and runs the children's
 * pending work, because this layout has no variables or expressions of its own.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.branono.memeshorts.playet.widget.EllatiaVideoSceneView;
import com.branono.memeshorts.ellatia.BR;
import com.branono.memeshorts.ellatia.R;

public class EllatiaActivityMainBindingImpl extends EllatiaActivityMainBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and its two includes take slots 1 and 2; that is why subDialog and
    // adLayout are read from bindings[1] and bindings[2].
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"ellatia_dialog_sub_guide_layout", "ellatia_ad_info"},
        new int[] {1,2},
        new int[] {R.layout.ellatia_dialog_sub_guide_layout,R.layout.ellatia_ad_info});
    // Id'd views without a binding tag get fixed slots, status_view 3 and short_video_scene_view
    // 4, giving five slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_view, 3);
    sViewsWithIds.put(R.id.short_video_scene_view, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
   */
  private long mDirtyFlags = -1L;

  public EllatiaActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EllatiaActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 matches the two cases in onFieldChange: slot 0 for subDialog and
    // slot 1 for adLayout.
    super(bindingComponent, root, 2
        , (EllatiaAdInfoBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (EllatiaVideoSceneView) bindings[4]
        , (View) bindings[3]
        , (EllatiaDialogSubGuideLayoutBinding) bindings[1]
        );
    // Registers the child so that its changes reach onFieldChange and mark this binding dirty.
    setContainedBinding(this.adLayout);
    this.rootLayout.setTag(null);
    setContainedBinding(this.subDialog);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (value 4) means invalidate all; the children are also invalidated, so both rebuild
        // on the next pass.
        mDirtyFlags = 4L;
    }
    subDialog.invalidateAll();
    adLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if this binding or either child still has unapplied changes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (subDialog.hasPendingBindings()) {
      return true;
    }
    if (adLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubDialog((EllatiaDialogSubGuideLayoutBinding) object, fieldId);
      case 1 :
        return onChangeAdLayout((EllatiaAdInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSubDialog(EllatiaDialogSubGuideLayoutBinding SubDialog, int fieldId) {
    // Only a whole-binding change (BR._all) from the child sets bit 0; other field ids are
    // reported as not handled.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAdLayout(EllatiaAdInfoBinding AdLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Children get the same owner so any observable data inside them follows the host's lifecycle.
    subDialog.setLifecycleOwner(lifecycleOwner);
    adLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the children run, so a change that arrives during
      // the pass stays recorded instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(subDialog);
    executeBindingsOn(adLayout);
  }
}
