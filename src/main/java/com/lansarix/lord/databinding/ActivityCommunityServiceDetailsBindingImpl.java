/*
 * Connects a service details layout to its abstract binding. It passes up a member list, a top bar
 * and four text views, and keeps the NestedScrollView root in a private field. No data is bound:
 * invalidateAll sets bit 0x1, hasPendingBindings reports it and executeBindings only clears it.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityCommunityServiceDetailsBindingImpl extends ActivityCommunityServiceDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six id lookups fill slots 1 to 6; slot 0 is the root, found through its layout tag,
        // which gives the 7 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.memberRecycler, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvChat, 6);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public ActivityCommunityServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityCommunityServiceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] binds) {
        // The arguments follow the parent constructor's parameter list, not slot order, so the
        // casts must stay matched to that list when the layout changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) binds[3]
            , (com.lansarix.common.customview.Topbar) binds[1]
            , (android.widget.TextView) binds[6]
            , (android.widget.TextView) binds[5]
            , (android.widget.TextView) binds[2]
            , (android.widget.TextView) binds[4]
            );
        // The root goes into a private field and its tag is cleared, so the view tree carries no
        // leftover binding tag.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) binds[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each write to the flag happens under this object's lock, matching
                // hasPendingBindings and executeBindings.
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
        // Clearing the flag is the whole pass, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
