/*
 * Binds a layout with a LinearLayout root, top bar, MagicIndicator and CustomViewPager, with no
 * variables or expressions. Views are found once with mapBindings and cast into the base
 * constructor. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only takes
 * and clears the flags because nothing in the layout depends on data.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.R;
import com.lansarix.lord.customview.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityTodayIncomeBindingImpl extends ActivityTodayIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 hold these views and slot 0 the tagged root, which gives the array size of
        // 4 used below.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.message_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;

    public ActivityTodayIncomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTodayIncomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: indicator from slot 2, top bar from slot 1,
        // pager from slot 3.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (Topbar) bindings[1]
            , (CustomViewPager) bindings[3]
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
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings report true until
                // the next executeBindings.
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
        // No variables exist, so the arguments are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, with a count of 0 passed up, so this never asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
