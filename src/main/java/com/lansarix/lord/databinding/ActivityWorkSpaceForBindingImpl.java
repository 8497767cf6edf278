/*
 * Wires the workspace layout to its view fields without binding data. The constructor maps the
 * root's view tree into a four-slot array, passes the top bar, pager and indicator to the
 * superclass, keeps the root privately and requests a first pass. That pass only clears the dirty
 * bits.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityWorkSpaceForBindingImpl extends ActivityWorkSpaceForBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the top bar, slot 2 the indicator, slot 3 the view pager and slot 0 the root.
        // The constructor casts by these positions, so a view of another type at a slot fails with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.work_indicator, 2);
        sViewsWithIds.put(R.id.viewpager_work, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityWorkSpaceForBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWorkSpaceForBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.common.customview.Topbar) bindings[1]
            , (com.lansarix.lord.customview.CustomViewPager) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
