/*
 * Binds the advertisement content list layout, which has no variables or binding expressions. The
 * constructor locates the views, marks everything dirty and requests a rebind; executeBindings
 * only clears the flags, so its one effect is to turn hasPendingBindings false. Until that first
 * pass the flags hold all ones or the invalidate bit, so a pending binding is reported.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityAdvertisementContentListBindingImpl extends ActivityAdvertisementContentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The topbar, fragment container and bottom button have no expressions and are found by id
        // in slots 1 to 3; the root in slot 0 is found by tag.
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.layout_fragment, 2);
        sViewsWithIds.put(R.id.bottom_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAdvertisementContentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdvertisementContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: bottom button, fragment container,
        // topbar.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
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
                // Any nonzero value makes hasPendingBindings report work until executeBindings
                // runs.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has an expression, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
