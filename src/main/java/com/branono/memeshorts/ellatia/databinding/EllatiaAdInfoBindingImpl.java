/*
 * Concrete binding for ellatia_ad_info with no variables, observed fields or includes. Its dirty
 * flag only tracks whether one invalidation is pending, and executeBindings has nothing to apply
 * beyond clearing it. The constructor maps six slots, passes the five id'd views up and keeps the
 * unnamed root privately.
 */
package com.branono.memeshorts.ellatia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.ads.NativeAdLayout;
import com.branono.memeshorts.ellatia.R;

public class EllatiaAdInfoBindingImpl extends EllatiaAdInfoBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from touchBlocker at 1 to bannerAdContainer at 5, and slot 0 is left for the root,
    // so mapBindings is given a size of 6.
    sViewsWithIds.put(R.id.touchBlocker, 1);
    sViewsWithIds.put(R.id.popNativeAd, 2);
    sViewsWithIds.put(R.id.nativeAdContainer, 3);
    sViewsWithIds.put(R.id.videoAdContainer, 4);
    sViewsWithIds.put(R.id.bannerAdContainer, 5);
  }

  /**
   * Root ConstraintLayout from slot 0, kept only to clear its marker tag, since the parent has no
   * field for it.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public EllatiaAdInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EllatiaAdInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so no child or observable ever reaches onFieldChange.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[5]
        , (NativeAdLayout) bindings[3]
        , (CardView) bindings[2]
        , (View) bindings[1]
        , (RelativeLayout) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The marker tag has served mapBindings; clearing it frees the root before setRootTag stores
    // the binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit of 1; requestRebind schedules executeBindings, which resets it to 0.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
