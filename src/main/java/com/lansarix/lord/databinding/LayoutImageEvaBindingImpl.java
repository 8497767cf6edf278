/*
 * Binds the image layout. It finds the root RelativeLayout at slot 0 and ivImage by the
 * iv_attachment id at slot 1. No bound value reaches a view: executeBindings only clears the dirty
 * flags, so after construction the binding just exposes ivImage.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class LayoutImageEvaBindingImpl extends LayoutImageEvaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is the only id-mapped view, and mapBindings is asked for 2 slots to include the root.
    sViewsWithIds.put(R.id.iv_attachment, 1);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutImageEvaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LayoutImageEvaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit ever set, so hasPendingBindings stays true until the next
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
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
    // Returns true only for id 179, whose value is cast to RecentContact and passed to setContact.
    // A value of another type throws ClassCastException, and any other id returns false.
    if (179 == variableId) {
      setContact((com.netease.nimlib.sdk.msg.model.RecentContact) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContact(@Nullable com.netease.nimlib.sdk.msg.model.RecentContact Contact) {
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
