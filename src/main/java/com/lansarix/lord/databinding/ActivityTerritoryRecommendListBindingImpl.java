/*
 * Builds the recommend list binding. The top bar and fragment container are found by id, and the
 * root sits in slot 0. The layout has no variables or expressions, so one dirty bit only marks
 * that a pass is pending, and executeBindings just clears it.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityTerritoryRecommendListBindingImpl extends ActivityTerritoryRecommendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 1 and 2 are found by id; mapBindings fills slot 0 with the root.
        viewIds.put(R.id.topbar, 1);
        viewIds.put(R.id.layout_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTerritoryRecommendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private ActivityTerritoryRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full refresh.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // With no expressions there is nothing to write, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
