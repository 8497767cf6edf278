/*
 * Finds the two id-mapped views and the tagged root of the country code list layout. It passes the
 * container and top bar to the abstract binding and keeps the root in a private field. With no
 * data to bind, invalidateAll sets bit 0x1 and executeBindings clears it.
 */
package com.lansarix.lord.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.R;

public class ActivityCountryCodeListBindingImpl extends ActivityCountryCodeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the two ids take slots 1 and 2 and mapBindings is asked for 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.layout_fragment, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCountryCodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCountryCodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] binds) {
        // The FrameLayout comes from slot 2 and the Topbar from slot 1, in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) binds[2]
            , (com.lansarix.common.customview.Topbar) binds[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) binds[0];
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
            // This is true only until the next executeBindings, since only the field initializer
            // and invalidateAll set the flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
