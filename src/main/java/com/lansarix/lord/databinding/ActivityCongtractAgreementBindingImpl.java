/*
 * Maps the agreement layout onto its abstract binding. mapBindings collects six views, five by id
 * and the root by tag. The constructor passes the five to the superclass and keeps the
 * RelativeLayout root in a private field. No data is carried, so the rebind cycle just sets and
 * clears bit 0x1.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityCongtractAgreementBindingImpl extends ActivityCongtractAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the tagged root; the largest slot, 5, plus
        // one gives the 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.ll_layout_view, 4);
        sViewsWithIds.put(R.id.tv_signature, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCongtractAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCongtractAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] binds) {
        // The local field count is 0, since nothing observable is registered.
        super(bindingComponent, root, 0
            , (com.lansarix.common.customview.Topbar) binds[1]
            , (android.widget.LinearLayout) binds[4]
            , (android.widget.TextView) binds[5]
            , (android.widget.TextView) binds[2]
            , (android.webkit.WebView) binds[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) binds[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so the binding reports a pending pass until the first
        // executeBindings clears it.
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
        // Clearing the flag is the whole pass; the lock keeps it consistent with
        // hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
