/*
 * Shows a title string in a layout whose root is a single TextView. setTitle stores the text, sets
 * dirty bit 0x1, notifies id 92 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the bits and writes the current title whenever either bit is set.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemInviteTitleBindingImpl extends ItemInviteTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView mTvTitle;

    private long mDirtyFlags = -1L; // 脏记录标志位

    public ItemInviteTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewsWithIds));
    }

    private ItemInviteTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the title is a plain String. Only setTitle and
        // invalidateAll trigger redraws.
        super(bindingComponent, root, 0);
        // Init
        this.mTvTitle = (TextView) bindings[0];
        this.mTvTitle.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {

        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1 << 0;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags; // 记录上一次的改变情况
            mDirtyFlags = 0L; // 改变为0
        }

        java.lang.String title = this.title;

        // Mask 3 covers the setter bit and the full-refresh bit. A null title is passed straight
        // to the TextView.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTitle, title);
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
            // passes the mask of 3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 92 is handled. A non-String value fails the cast with ClassCastException.
        if (92 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
