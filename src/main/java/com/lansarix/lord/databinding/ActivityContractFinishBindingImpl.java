/*
 * Attaches the contract finish layout to its abstract binding. It passes up an image, a top bar
 * and four text views found by id, and keeps the RelativeLayout root in a private field. No data
 * is bound: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports that bit
 * and executeBindings clears it.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityContractFinishBindingImpl extends ActivityContractFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6; with the root in slot 0 that totals the 7 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.tv_get_contract, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_signature, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityContractFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityContractFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] binds) {
        // Each cast must match the view's real type in the layout; a mismatch throws
        // ClassCastException when the screen is inflated.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) binds[2]
            , (com.lansarix.common.customview.Topbar) binds[1]
            , (android.widget.TextView) binds[4]
            , (android.widget.TextView) binds[3]
            , (android.widget.TextView) binds[6]
            , (android.widget.TextView) binds[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) binds[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit this binding uses.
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
        // A pass only resets the flag, under the lock that guards every access to it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
