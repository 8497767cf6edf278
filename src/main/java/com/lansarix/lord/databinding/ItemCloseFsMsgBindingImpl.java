package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.BR;
import com.lansarix.lord.R;

public class ItemCloseFsMsgBindingImpl extends ItemCloseFsMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCloseFsMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCloseFsMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.newUnreadNumber == variableId) {
            setNewUnreadNumber(safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewUnreadNumber(int newUnreadNumber) {
        this.mNewUnreadNumber = newUnreadNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newUnreadNumber);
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
        int newUnreadNumber = mNewUnreadNumber;
        int newUnreadNumberInt0ViewGONEViewVISIBLE = 0;
        java.lang.String newUnreadNumberInt99NewUnreadNumberStringValueOfNewUnreadNumber = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // read newUnreadNumber == 0 ? View.GONE : View.VISIBLE
                newUnreadNumberInt0ViewGONEViewVISIBLE = (((newUnreadNumber) == (0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read newUnreadNumber > 99 ? "99+" : String.valueOf(newUnreadNumber)
                newUnreadNumberInt99NewUnreadNumberStringValueOfNewUnreadNumber = (((newUnreadNumber) > (99)) ? ("99+") : (java.lang.String.valueOf(newUnreadNumber)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newUnreadNumberInt99NewUnreadNumberStringValueOfNewUnreadNumber);
            this.mboundView4.setVisibility(newUnreadNumberInt0ViewGONEViewVISIBLE);
        }
    }
}
