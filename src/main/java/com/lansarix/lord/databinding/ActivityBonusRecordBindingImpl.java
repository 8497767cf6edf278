/*
 * Maps the bonus-record layout into three slots: root, top bar and record-list frame. With no
 * variables or observed fields, binding only tracks the dirty flag: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityBonusRecordBindingImpl extends ActivityBonusRecordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root; slots 1 and 2 are found by these ids.
    sViewsWithIds.put(R.id.topbar, 1);
    sViewsWithIds.put(R.id.layout_record_list_fragment, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityBonusRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityBonusRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no local fields are observed.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[2], (com.lansarix.common.customview.Topbar) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // No variable is stored here, yet every id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on any variable, so a pass only resets the flags, and hasPendingBindings
    // then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
