/*
 * Binds dialog_expert_info and turns the visible variable into the visibility of tvBtnMore.
 * setVisible or setVariable stores the value, sets dirty bit 0x1, notifies listeners and asks for
 * a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under
 * the lock and, when either is set, applies VISIBLE or GONE.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class DialogExpertInfoBindingImpl extends DialogExpertInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_btn_cancel, 1);
        sViewsWithIds.put(R.id.tv_btn_more, 2);
        sViewsWithIds.put(R.id.tv_btn_save, 3);
        // Indexes 1 to 4 match the casts in the private constructor; index 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogExpertInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogExpertInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is distinct from the variable's bit 0x1, so
                // both fall in the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null value unboxes to false through safeUnbox, which hides tvBtnMore; an id other than
        // visible returns false and changes nothing.
        if (BR.visible == variableId) {
            setVisible(safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            // The flag is set before requestRebind so the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;
        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero and mVisible
        // is false, so tvBtnMore becomes GONE; after setVisible(true) the flags are 0x1 and it
        // becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBtnMore.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
}
