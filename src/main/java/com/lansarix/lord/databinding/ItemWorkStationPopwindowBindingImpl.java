/*
 * Wires a popup item layout that has views but no variables. The constructor locates the root and
 * four child views and hands the children to the parent class. Its bind pass has nothing to update
 * and only clears the pending flag, so hasPendingBindings turns false once a pass has run.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class ItemWorkStationPopwindowBindingImpl extends ItemWorkStationPopwindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All four child views are found by resource id into slots 1 to 4; slot 0 is the root, so
        // mapBindings allocates 5 slots.
        sViewsWithIds.put(R.id.tv_demand, 1);
        sViewsWithIds.put(R.id.tv_service, 2);
        sViewsWithIds.put(R.id.viewLine2, 3);
        sViewsWithIds.put(R.id.tv_qa, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ItemWorkStationPopwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWorkStationPopwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the parent constructor's parameters, not the slot
        // order: slot 4 is passed as tvQa and slot 2 as tvService.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit only records that a pass is owed; this method sets it and
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass, since no view content here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
