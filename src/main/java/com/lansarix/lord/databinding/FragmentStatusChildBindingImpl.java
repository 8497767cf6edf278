/*
 * Resolves the child status layout's views and runs a bind cycle that updates nothing, because the
 * layout reads no variables. mapBindings fills six slots: the coordinator root, found by its tag,
 * goes to slot 0, and five views found by id go to slots 1 to 5. The private constructor casts
 * these slots into the parent's fields. invalidateAll sets the single 0x1 flag, and
 * executeBindings only clears it.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class FragmentStatusChildBindingImpl extends FragmentStatusChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the cast the private constructor uses for the same index, such
        // as slot 3 being cast to ViewPager.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_banner, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.layout_dot, 4);
        sViewsWithIds.put(R.id.layout_status_list_fragment, 5);
    }

    public FragmentStatusChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentStatusChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Only the coordinator root has its tag cleared, because it is the one view located by
        // tag.
        this.coordinatorLayout.setTag(null);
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
            // Resetting to 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
