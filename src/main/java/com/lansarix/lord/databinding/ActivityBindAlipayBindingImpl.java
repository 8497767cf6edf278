/*
 * Fills the Alipay account and real-name inputs from the user's alipay data. setUser registers the
 * user as observed field 0, so a change notification from the user comes back through
 * onFieldChange and sets dirty bit 0x1. executeBindings copies and clears the flags under the
 * lock, then reads user.alipay and writes both texts. Bit 0x2 means everything is dirty.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.beans.common.UserBean;
import com.lansarix.lord.R;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 5 hold views found by id; slots 0 to 2 are the root and the two tagged inputs.
    sViewsWithIds.put(R.id.topbar, 3);
    sViewsWithIds.put(R.id.iv_real_name_clear, 4);
    sViewsWithIds.put(R.id.iv_alipay_account_clear, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ActivityBindAlipayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, the user, which setUser registers at index 0.
    super(bindingComponent, root, 1, (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4], (com.lansarix.common.customview.Topbar) bindings[3]);
    this.alipayAccountInput.setTag(null);
    this.realNameInput.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the all-dirty bit; it falls inside the 0x3 mask, so the inputs are refilled.
      mDirtyFlags = 0x2L;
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
    if (179 == variableId) {
      setUser((UserBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserBean user) {
    // Registers the new user as observed field 0 before storing it, replacing any earlier
    // registration, so changes to that object reach onFieldChange.
    updateRegistration(0, user);
    this.user = user;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      // Local field 0 is the user registered in setUser; any other index is not observed and
      // returns false.
      return onUserChanged((UserBean) object, fieldId);
    }
    return false;
  }

  private boolean onUserChanged(UserBean user, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lansarix.common.beans.common.UserBean user = this.user;
    com.lansarix.common.beans.common.UserBean.AliPayBean userAlipay = null;
    java.lang.String userAlipayAlipayName = null;
    java.lang.String userAlipayAlipayAccount = null;
    // 0x3 covers the user bit and the all-dirty bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null user, or a user without alipay data, both strings stay null and both inputs
      // receive null text.
      if(user != null) {
              // read user.alipay
              userAlipay = user.getAlipay();
      }

      if(userAlipay != null) {
              // read user.alipay.alipay_name
              userAlipayAlipayName = userAlipay.getAlipay_name();
              // read user.alipay.alipay_account
              userAlipayAlipayAccount = userAlipay.getAlipay_account();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayAccountInput, userAlipayAlipayAccount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameInput, userAlipayAlipayName);
    }
  }
}
