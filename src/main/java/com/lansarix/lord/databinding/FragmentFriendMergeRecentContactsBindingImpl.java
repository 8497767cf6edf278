/*
 * Concrete recent-contacts binding with one variable, an ObservableInt count that setVariable id
 * 338 reaches. setRecentCount only stores the value: it sets no dirty bit, requests no rebind, and
 * executeBindings writes nothing to the views. onRecentCountChanged handles change callbacks for
 * local field 0 by setting bit 1.
 */
package com.lansarix.lord.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.lord.R;

public class FragmentFriendMergeRecentContactsBindingImpl extends FragmentFriendMergeRecentContactsBinding  {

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
        // The recycler takes slot 1 beside the root at 0, so mapBindings receives 2.
        sViewsWithIds.put(R.id.recyclerRecent, 1);
    }

    public FragmentFriendMergeRecentContactsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                                        @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentFriendMergeRecentContactsBindingImpl(final DataBindingComponent bindingComponent,
                                                         final View root, final Object[] bindings) {
        // 1 reserves one observable slot, which case 0 of onFieldChange handles.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Does not call updateRegistration, so this method alone attaches no listener to the count.
     */
    public void setRecentCount(@Nullable final ObservableInt recentCount) {
        this.recentCount = recentCount;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, distinct from the bit 1 that onRecentCountChanged sets. Either keeps
            // hasPendingBindings true.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // A non-ObservableInt value throws ClassCastException, and other ids return false without
        // storing.
        if (338 == variableId) {
            setRecentCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onRecentCountChanged((ObservableInt) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onRecentCountChanged(final ObservableInt count, final int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit, whichever callback set it, without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
