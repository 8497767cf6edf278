/*
 * Holds three variables for a user-list dialog without binding any of them to a view. The setters
 * only store values, and executeBindings only clears the dirty flags. The constructor clears only
 * the root container's tag, and the recycler view is exposed for code to fill directly.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansarix.lord.R;

public class DialogFsUserListBindingImpl extends DialogFsUserListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by id in slot 1, and slot 0 is the root container.
        sViewsWithIds.put(R.id.recyclerUsers, 1);
    }

    public DialogFsUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFsUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.lansarix.lord.customview.MaxHeightRecyclerView) bindings[1]
            );
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (37 == variableId) {
            setContentInfo((com.lansarix.lord.bean.ServiceBoxBean.ContentInfo) variable);
        }
        else if (290 == variableId) {
            // setEnabled takes a primitive boolean, so passing a null Boolean here throws a
            // NullPointerException when it is unboxed.
            setEnabled((java.lang.Boolean) variable);
        }
        else if (367 == variableId) {
            setUserBasic((com.lansarix.lord.bean.UserBasic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * These setters neither set a dirty bit nor notify a change, so assigning a variable never
     * triggers a rebind.
     */
    public void setContentInfo(@Nullable com.lansarix.lord.bean.ServiceBoxBean.ContentInfo ContentInfo) {
        this.mContentInfo = ContentInfo;
    }
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
    }
    public void setUserBasic(@Nullable com.lansarix.lord.bean.UserBasic UserBasic) {
        this.mUserBasic = UserBasic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the variables. Clearing the flags makes hasPendingBindings return
        // false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
