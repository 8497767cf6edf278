/*
 * Maps the camera layout into 13 slots, the root in slot 0 and twelve views found by id in slots 1
 * to 12, and passes them to the superclass. No variables are bound, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Example: slot 8, id video, is cast to RecordBtn and becomes recordButton; slot 12, id
    // btn_switchCamera, becomes switchCameraButton.
    sViewsWithIds.put(R.id.surfaceView, 1);
    sViewsWithIds.put(R.id.leftFrame, 2);
    sViewsWithIds.put(R.id.rightFrame, 3);
    sViewsWithIds.put(R.id.rectangleSubline, 4);
    sViewsWithIds.put(R.id.circleSubline, 5);
    sViewsWithIds.put(R.id.fl_panel, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.video, 8);
    sViewsWithIds.put(R.id.ll_finishBtn, 9);
    sViewsWithIds.put(R.id.iv_undo, 10);
    sViewsWithIds.put(R.id.iv_publish, 11);
    sViewsWithIds.put(R.id.btn_switchCamera, 12);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 13 must cover the largest slot used, 12, plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so each cast has to match
    // both the slot's view type and the parameter's type.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[12], (android.view.View) bindings[5], (android.widget.LinearLayout) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[10], (android.view.View) bindings[2], (android.widget.LinearLayout) bindings[9], (android.view.View) bindings[4], (android.view.View) bindings[3], (com.lansarix.lord.widget.recordlib.SizeSurfaceView) bindings[1], (com.lansarix.lord.customview.RecordBtn) bindings[8]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit 0x1 is the whole dirty state, since nothing else can change.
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
    boolean variableSet = true;
      // Accepts every variable id without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; no view is updated.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
