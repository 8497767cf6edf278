/*
 * Binds a dialog layout that has no data variables. The public constructor maps the inflated view
 * tree into a two-slot array, and the private one casts the slots into the root LinearLayout and
 * tvConfirm. The dirty flag only records whether a rebind is pending; executeBindings has nothing
 * to write to the views, so a rebind just clears the flag.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class DialogMostTopContactsBindingImpl extends DialogMostTopContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number is the view's slot in the array that mapBindings returns, so tv_confirm lands
        // in slot 1 and the root takes slot 0.
        sViewsWithIds.put(R.id.tv_confirm, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogMostTopContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogMostTopContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings finds the root through its layout tag, so the tag is cleared once the view
        // is held.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single bit marks the whole binding dirty, so hasPendingBindings reports
            // true until executeBindings resets the flag to zero.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
}
