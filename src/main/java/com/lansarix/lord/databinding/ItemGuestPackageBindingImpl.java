/*
 * Binds a GuestPackageBean to a layout whose root is a RelativeLayout holding one TextView, which
 * shows the bean's name. setGuestPackage (or setVariable with id 179) stores the bean, registers
 * it as observed slot 0, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the bits under the lock, then writes the name to
 * packageText when either bit is set. A whole-object change reported by the observed bean comes
 * back through onFieldChange and sets the same 0x1 bit, so it is redrawn like a new bean.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.lord.bean.response.GuestPackageBean;

public class ItemGuestPackageBindingImpl extends ItemGuestPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs. Bit 0x1 means the bean changed and 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L; // 脏记录标志位

    public ItemGuestPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root and index 1 is the TextView that the
        // base class keeps as packageText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    private ItemGuestPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. The bean occupies slot 0, which matches the
        // updateRegistration call in setGuestPackage.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists, so any other id falls through to false and causes no rebind.
                return onChangeGuestPackage((GuestPackageBean) object, fieldId);
        }
        return false;
    }

    // fieldId 0: 整个对象发生变化
    private boolean onChangeGuestPackage(GuestPackageBean bean, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the row dirty. A notification for a
        // single property returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1 << 0L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGuestPackage(@Nullable GuestPackageBean guestPackage) {
        // Registering the bean in slot 0 is what routes its change notifications to onFieldChange.
        this.updateRegistration(0, guestPackage);
        this.mGuestPackage = guestPackage;
        synchronized (this) {
            mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Because the bits are copied and cleared under the lock, a setter that runs during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        java.lang.String postDataText = null;
        GuestPackageBean guestPackage = mGuestPackage;
        // get value from dataSource
        if ((dirtyFlags & 3L) != 0) {
            if (guestPackage != null) {
                postDataText = guestPackage.getName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.packageText, postDataText);
        }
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
    public void invalidateAll() { // 必须重写
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
            // passes the mask of 3 in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 179 is handled. A value of another type fails the cast with ClassCastException.
        if (179 == variableId) {
            setGuestPackage((GuestPackageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
