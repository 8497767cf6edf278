/*
 * Concrete binding for the adopt-invite-person layout. It locates the root LinearLayout and the
 * recycler through mapBindings and has no variables or expressions, so each binding pass only
 * clears the dirty flag.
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
import com.lansarix.lord.widget.CustomRecyclerView;

public class FragmentAdoptInvitePersonBindingImpl extends FragmentAdoptInvitePersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The recycler takes slot 1 and the root takes slot 0, which gives the count 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recycler_invite_people, 1);
    }

    public FragmentAdoptInvitePersonBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAdoptInvitePersonBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                                 final Object[] bindings) {
        // Zero observable fields are declared, so onFieldChange has no cases.
        super(bindingComponent, root, 0, (CustomRecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Schedules one pass, and that pass only resets the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // No variables are declared, yet every id returns true and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // No views are driven by data, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
