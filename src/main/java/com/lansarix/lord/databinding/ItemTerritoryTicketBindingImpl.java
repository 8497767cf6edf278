/*
 * Concrete binding for the ticket price item: it finds the root and three child views by their ids
 * and binds no data, so its rebind pass does nothing but clear the dirty flag.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ItemTerritoryTicketBindingImpl extends ItemTerritoryTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, cv_price to 1, ll_price to 2 and
        // tv_price to 3, so mapBindings can place those views by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_price, 1);
        sViewsWithIds.put(R.id.ll_price, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTerritoryTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root RelativeLayout and slots 1 to 3 are the views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTerritoryTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 is the only dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
