/*
 * Binds a RelativeLayout whose avatar and content text carry no binding expressions, so a rebind
 * only clears the pending flag. The id map lets mapBindings locate the two child views, and the
 * constructor hands them to the base class.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class LayoutTextEvaBindingImpl extends LayoutTextEvaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // R.id.iv_head fills slot 1 and R.id.tv_content fills slot 2, both found by resource id;
        // slot 0, the root, is found by its tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public LayoutTextEvaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutTextEvaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
        // initialize components
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll sets bit 0x2, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 179 is accepted, and its value must be a RecentContact or the cast fails; other
        // ids return false.
        if (179 == variableId) {
            setRecentContact((com.netease.nimlib.sdk.msg.model.RecentContact) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecentContact(@Nullable com.netease.nimlib.sdk.msg.model.RecentContact recentContact) {
        // no binding expression of this layout uses the variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, clearing the flags under the lock is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
