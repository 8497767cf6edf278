/*
 * Finds the two RoundRelativeLayout buttons of a LinearLayout row by resource id and hands them to
 * the parent class. The layout has no variables or expressions, so the dirty flag only records
 * that a rebind was requested, and executeBindings just clears it.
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
import com.lansarix.lord.widget.RoundRelativeLayout;

public class LayoutLordButtonBindingImpl extends LayoutLordButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts the view with id rl_publicty in slot 1 and the view with id rl_notice
        // in slot 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_publicty, 1);
        sViewsWithIds.put(R.id.rl_notice, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public LayoutLordButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLordButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes noticeLayout first, so slot 2 is passed before slot 1. Swapping them
        // would give each field the other button.
        super(bindingComponent, root, 0
            , (RoundRelativeLayout) bindings[2]
            , (RoundRelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The two buttons are found by id rather than by tag, so only the root's tag is cleared.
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
            // There are no variables, so nothing is stored and every id is reported as set.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
