/*
 * Binds the call-function guide layout. It maps the root and four id-bearing views into an array,
 * then hands them to the base class in the order close, help, hint, container. setVariable routes
 * the two boolean variable ids to setters that only store the value. No expression is evaluated,
 * so executeBindings just clears the dirty bits. The 0x4 bit set by invalidateAll is the only
 * thing that marks work as pending.
 */
package com.lansarix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lansarix.common.BindingVariableIds;
import com.lansarix.common.ViewIds;

public class DialogCallFunctionGuideBindingImpl extends DialogCallFunctionGuideBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots
        // run 1 to 4 and mapBindings is given size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.guideLayout, 2);
        sViewsWithIds.put(ViewIds.closeIcon, 3);
        sViewsWithIds.put(ViewIds.helpIcon, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1L;

    public DialogCallFunctionGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCallFunctionGuideBindingImpl(DataBindingComponent bindingComponent, View root
                                                    , Object[] bindings) {
        // Slot order differs from argument order: bindings[3] is the close icon, bindings[4] the
        // help icon and bindings[1] the hint icon, matching the id table where the id named icon
        // sits at slot 1.
        super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings zeroes it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable for either boolean id fails on unboxing with a NullPointerException.
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (BindingVariableIds.secondEnabled == variableId) {
            setShowSecond((boolean) variable);
        }
        else if (BindingVariableIds.firstEnabled == variableId) {
            setShowFirst((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expressions, so the values are only stored.
    public void setShowSecond(boolean ShowSecond) {
        this.mShowSecond = ShowSecond;
    }
    public void setShowFirst(boolean ShowFirst) {
        this.mShowFirst = ShowFirst;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the flag writes
            // consistent across threads.
            this.dirtyFlags = 0;
        }
    }
}
