/*
 * Builds the territory ticket binding. Slot 0 holds the root LinearLayout, and slots 1 to 3 hold
 * the top bar, indicator and pager found by id. The layout has no variables, so a single dirty bit
 * only records that a pass is pending, and executeBindings clears it without touching any view.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityTerritoryTicketBindingImpl extends ActivityTerritoryTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; mapBindings fills slot 0 with the root.
        viewIds.put(R.id.topbar, 1);
        viewIds.put(R.id.message_indicator, 2);
        viewIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTerritoryTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private ActivityTerritoryTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so onFieldChange returns false for any input.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[3]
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
        // A pass only clears the flag, after which hasPendingBindings returns false.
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
