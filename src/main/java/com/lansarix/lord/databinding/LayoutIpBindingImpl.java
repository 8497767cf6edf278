/*
 * Binds a layout holding a root LinearLayout and four TextViews, all found by id. It has no bound
 * values: invalidateAll sets the single dirty bit, and executeBindings only clears it. As a
 * result, hasPendingBindings reports true from construction until the first binding pass.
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

public class LayoutIpBindingImpl extends LayoutIpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 come from ids, and slot 0 is the root, so mapBindings is asked for 5 slots.
    sViewsWithIds.put(R.id.tv_release, 1);
    sViewsWithIds.put(R.id.tv_beta, 2);
    sViewsWithIds.put(R.id.tv_test, 3);
    sViewsWithIds.put(R.id.tv_dev, 4);
  }

  public LayoutIpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutIpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The TextViews are passed in slot order 2, 4, 1, 3, that is tv_beta, tv_dev, tv_release,
    // tv_test. Reordering the ids changes which view lands in which base field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
    // Clears the lookup tag on the root once mapBindings has found it.
    this.layoutRoot.setTag(null);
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
