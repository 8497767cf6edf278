/*
 * Binds a layout with a LinearLayout root and one CustomViewPager, with no variables or
 * expressions. The constructor finds both views with mapBindings, passes the pager up, and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. Because no view depends on data,
 * executeBindings only takes and clears the flags.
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
import com.lansarix.lord.customview.CustomViewPager;

public class ActivityTerritoryVideoBindingImpl extends ActivityTerritoryVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager sits in slot 1 and the tagged root in slot 0, hence the array length of 2
        // below.
        sViewsWithIds.put(R.id.viewpager, 1);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public ActivityTerritoryVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTerritoryVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomViewPager) bindings[1]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on the root.
        this.layoutRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, the id and value are ignored and true comes back for any id.
        boolean variableSet = true;
            return variableSet;
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of 0 local fields passed up means nothing is registered, so no change ever
        // arrives here.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
